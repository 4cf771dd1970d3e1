/*
 * Exposes the category dialog's name field, its TextInputLayout and a deletion warning text view,
 * together with the Category variable. getCategory returns the protected field as last stored,
 * null before any setter call. inflate builds the layout without a parent. bind attaches to a view
 * already inflated from dialog_add_category. Both use the default binding component.
 */
package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;

/** Binding for the dialog_add_category layout; its name field edits the category's name. */
public abstract class DialogAddCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText categoryName;

  /**
   * The field and its layout are separate references: hints and error text belong to the
   * TextInputLayout, while the typed text belongs to the TextInputEditText.
   */
  @NonNull
  public final TextInputLayout categoryNameLayout;

  @NonNull
  public final TextView deleteCategoryWarning;

  @Bindable
  protected Category mCategory;

  protected DialogAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText categoryName, TextInputLayout categoryNameLayout,
      TextView deleteCategoryWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryName = categoryName;
    this.categoryNameLayout = categoryNameLayout;
    this.deleteCategoryWarning = deleteCategoryWarning;
  }

  /**
   * Abstract, so storing the category and marking it dirty are left to the concrete subclass.
   */
  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Built with no parent and not attached, so the caller supplies the root as the dialog's view.
    return ViewDataBinding.<DialogAddCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_category, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAddCategoryBinding bind(@NonNull View view) {
    return (DialogAddCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_add_category);
  }
}
