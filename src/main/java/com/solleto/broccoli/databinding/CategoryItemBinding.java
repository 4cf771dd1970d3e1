/*
 * Shows one category card: a single TextView and the Category variable whose name it displays.
 * inflate takes a parent and an attach flag, so an item can be built against its list's parent
 * without being attached to it; it uses the default binding component. getCategory returns the
 * field as last stored, which is null before setCategory.
 */
package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;

/** Binding for the category_item layout: one card of the category list showing the name. */
public abstract class CategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardTextViewCategoryName;

  @Bindable
  protected Category mCategory;

  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTextViewCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTextViewCategoryName = cardTextViewCategoryName;
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  /**
   * Passing the parent with attachToRoot false lets the root's layout params resolve against the
   * parent, while attaching the view is left to the list.
   */
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
