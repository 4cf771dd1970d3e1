package com.solleto.broccoli.seasons;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.solleto.broccoli.R;
import com.solleto.broccoli.databinding.IngredientItemBinding;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder;

import javax.inject.Inject;

/** Draws a recipe's ingredients on the details screen; reached through the data binding component. */
public class SeasonsBindingAdapter {
  private final SeasonalCalendarHolder seasonalCalendarHolder;
  private final ScaledQuantityBuilder scaledQuantityBuilder;

  @Inject
  public SeasonsBindingAdapter(SeasonalCalendarHolder seasonalCalendarHolder,
      ScaledQuantityBuilder scaledQuantityBuilder) {
    this.seasonalCalendarHolder = seasonalCalendarHolder;
    this.scaledQuantityBuilder = scaledQuantityBuilder;
  }

  /**
   * One ingredient_item per non-blank line, its quantity scaled by scale; a line that names food in
   * season now carries the seasonal icon. The details binding passes 0 until its screen sets a
   * scale, and 0 shows the lines as typed.
   */
  public void bindIngredients(LinearLayout container, String ingredients, float scale) {
    container.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(container.getContext());
    for (String line : Recipe.lines(ingredients)) {
      IngredientItemBinding item = IngredientItemBinding.inflate(inflater, container, true);
      item.setIngredient(scaledQuantityBuilder.build(line, scale > 0 ? scale : 1));
      item.executePendingBindings();
      if (seasonalCalendarHolder.hasSeasonalIngredient(line)) {
        item.ingredientText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_eco_24, 0);
        item.ingredientText.setContentDescription(item.ingredientText.getText() + ", "
            + container.getResources().getString(R.string.seasonal_accessibility));
      }
    }
  }
}
