package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;

// Shell: filled by the recipe list work.
public abstract class RecipeItemBinding extends ViewDataBinding {
  @Bindable
  protected com.solleto.broccoli.recipe.Recipe mRecipe;

  protected RecipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecipe(@Nullable com.solleto.broccoli.recipe.Recipe recipe);

  @Nullable
  public com.solleto.broccoli.recipe.Recipe getRecipe() {
    return mRecipe;
  }

  @NonNull
  public static RecipeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RecipeItemBinding>inflateInternal(inflater, R.layout.recipe_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
