package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;

// Shell: filled by the recipe details work.
public abstract class IngredientItemBinding extends ViewDataBinding {
  @Bindable
  protected String mIngredient;

  protected IngredientItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIngredient(@Nullable String ingredient);

  @Nullable
  public String getIngredient() {
    return mIngredient;
  }

  @NonNull
  public static IngredientItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IngredientItemBinding>inflateInternal(inflater, R.layout.ingredient_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
