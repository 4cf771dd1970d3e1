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
public abstract class DirectionItemBinding extends ViewDataBinding {
  @Bindable
  protected String mDirection;

  protected DirectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDirection(@Nullable String direction);

  @Nullable
  public String getDirection() {
    return mDirection;
  }

  @NonNull
  public static DirectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DirectionItemBinding>inflateInternal(inflater, R.layout.direction_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
