/*
 * Declares one row of the seasonal food list and the SeasonalFood it shows. The row has text views
 * for the food's name, its month range and its search terms, plus a search button. Inflate builds
 * the row from seasonal_food_item through the default binding component. The setter, implemented
 * in SeasonalFoodItemBindingImpl, marks the row dirty and schedules a rebind.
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

import com.google.android.material.button.MaterialButton;
import com.solleto.broccoli.R;
import com.solleto.broccoli.seasons.SeasonalFood;

/** Binding for the seasonal_food_item layout: a food's name, season and search terms. */
public abstract class SeasonalFoodItemBinding extends ViewDataBinding {
  /**
   * Exposed with no bound value, unlike the three text views filled from mSeasonalFood.
   */
  @NonNull
  public final MaterialButton actionSearchForSeasonalFood;

  @NonNull
  public final TextView seasonalFoodMonths;

  @NonNull
  public final TextView seasonalFoodName;

  @NonNull
  public final TextView seasonalFoodTerms;

  /**
   * Null is allowed; the rows then show no text.
   */
  @Bindable
  protected SeasonalFood mSeasonalFood;

  protected SeasonalFoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionSearchForSeasonalFood, TextView seasonalFoodMonths,
      TextView seasonalFoodName, TextView seasonalFoodTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSearchForSeasonalFood = actionSearchForSeasonalFood;
    this.seasonalFoodMonths = seasonalFoodMonths;
    this.seasonalFoodName = seasonalFoodName;
    this.seasonalFoodTerms = seasonalFoodTerms;
  }

  public abstract void setSeasonalFood(@Nullable SeasonalFood seasonalFood);

  @Nullable
  public SeasonalFood getSeasonalFood() {
    return mSeasonalFood;
  }

  @NonNull
  public static SeasonalFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SeasonalFoodItemBinding>inflateInternal(inflater, R.layout.seasonal_food_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
