package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;

// Shell: filled by the categories work.
public abstract class CategoryItemBinding extends ViewDataBinding {
  @Bindable
  protected com.solleto.broccoli.category.Category mCategory;

  protected CategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategory(@Nullable com.solleto.broccoli.category.Category category);

  @Nullable
  public com.solleto.broccoli.category.Category getCategory() {
    return mCategory;
  }

  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CategoryItemBinding>inflateInternal(inflater, R.layout.category_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
