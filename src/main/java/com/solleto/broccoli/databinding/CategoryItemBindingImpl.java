package com.solleto.broccoli.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// Shell: filled by the categories work.
public class CategoryItemBindingImpl extends CategoryItemBinding {
  public CategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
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
    if (com.solleto.broccoli.BR.category == variableId) {
      setCategory((com.solleto.broccoli.category.Category) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setCategory(@Nullable com.solleto.broccoli.category.Category category) {
    this.mCategory = category;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
