package com.solleto.broccoli.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solleto.broccoli.R;

// Shell: filled by the seasons work.
public abstract class SeasonalFoodItemBinding extends ViewDataBinding {
  @Bindable
  protected String mSeasonalFood;

  protected SeasonalFoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSeasonalFood(@Nullable String seasonalFood);

  @Nullable
  public String getSeasonalFood() {
    return mSeasonalFood;
  }

  @NonNull
  public static SeasonalFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<SeasonalFoodItemBinding>inflateInternal(inflater, R.layout.seasonal_food_item, null, false, DataBindingUtil.getDefaultComponent());
  }
}
