package com.solleto.broccoli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Shell: filled by the recipe list work.
public class RecipeItemBindingSw600dpImpl extends RecipeItemBinding {
  public RecipeItemBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (com.solleto.broccoli.BR.recipe == variableId) {
      setRecipe((com.solleto.broccoli.recipe.Recipe) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setRecipe(@Nullable com.solleto.broccoli.recipe.Recipe recipe) {
    this.mRecipe = recipe;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
