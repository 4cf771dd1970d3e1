/*
 * Declares one ingredient row: two text views, one for the quantity and one for the ingredient
 * text, and the Ingredient they show. The inflate factory builds the row from ingredient_item
 * through the default binding component. The concrete setter lives in IngredientItemBindingImpl;
 * it marks the row dirty and schedules a rebind.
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
import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder.Ingredient;

/** Binding for the ingredient_item layout: one ingredient line, its quantity apart. */
public abstract class IngredientItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView ingredientQuantity;

  @NonNull
  public final TextView ingredientText;

  /**
   * Read by getIngredient and written by the subclass setter.
   */
  @Bindable
  protected Ingredient mIngredient;

  protected IngredientItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ingredientQuantity, TextView ingredientText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ingredientQuantity = ingredientQuantity;
    this.ingredientText = ingredientText;
  }

  public abstract void setIngredient(@Nullable Ingredient ingredient);

  @Nullable
  public Ingredient getIngredient() {
    return mIngredient;
  }

  @NonNull
  public static IngredientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IngredientItemBinding>inflateInternal(inflater, R.layout.ingredient_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
