/*
 * Holds the scaling dialog's views: a toggle group with two mode buttons and, for each mode, a
 * TextInputLayout with its input field (servings or scale factor), together with the
 * ScalingDialogViewModel variable. getViewModel returns the protected field as it stands, null
 * until something assigns it. inflate builds the layout with no parent; bind attaches to an
 * existing view inflated from dialog_scaling; both use the default binding component.
 */
package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.cooking.ScalingDialogViewModel;

/** Binding for the dialog_scaling layout: simple (servings) or pro (factor) scaling. */
public abstract class DialogScalingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonProScaling;

  @NonNull
  public final MaterialButton buttonSimpleScaling;

  /**
   * Each input field sits inside its own TextInputLayout. Hints and errors are set on the layout,
   * while the number is read from the field.
   */
  @NonNull
  public final TextInputLayout layoutProScaling;

  @NonNull
  public final TextInputLayout layoutSimpleScaling;

  @NonNull
  public final TextInputEditText numberOfServings;

  @NonNull
  public final TextInputEditText scaleFactor;

  @NonNull
  public final MaterialButtonToggleGroup toggleGroupScaleMode;

  @Bindable
  protected ScalingDialogViewModel mViewModel;

  /**
   * The view arguments follow the alphabetical order of the fields. Pairs of them share a type
   * (two buttons, two layouts, two input fields), so passing them in another order would silently
   * swap views.
   */
  protected DialogScalingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonProScaling, MaterialButton buttonSimpleScaling,
      TextInputLayout layoutProScaling, TextInputLayout layoutSimpleScaling,
      TextInputEditText numberOfServings, TextInputEditText scaleFactor,
      MaterialButtonToggleGroup toggleGroupScaleMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProScaling = buttonProScaling;
    this.buttonSimpleScaling = buttonSimpleScaling;
    this.layoutProScaling = layoutProScaling;
    this.layoutSimpleScaling = layoutSimpleScaling;
    this.numberOfServings = numberOfServings;
    this.scaleFactor = scaleFactor;
    this.toggleGroupScaleMode = toggleGroupScaleMode;
  }

  /**
   * Abstract; storing the view model and scheduling the rebind are up to the subclass.
   */
  public abstract void setViewModel(@Nullable ScalingDialogViewModel viewModel);

  @Nullable
  public ScalingDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogScalingBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false attach flag leave the root unattached for the dialog to adopt.
    return ViewDataBinding.<DialogScalingBinding>inflateInternal(inflater, R.layout.dialog_scaling, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogScalingBinding bind(@NonNull View view) {
    return (DialogScalingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_scaling);
  }
}
