/*
 * Turns a recipe into an ordered list of title-and-text pages. The overview and ingredients pages
 * are always present, even when empty, so a recipe without directions yields exactly two pages.
 * Labels come from string resources through the application context, and the servings and every
 * ingredient line pass through the shared quantity scaler.
 */
package com.solleto.broccoli.recipe.cooking;

import android.app.Application;
import android.text.TextUtils;

import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * Cuts a recipe into the cooking assistant's pages: an overview (servings scaled, preparation
 * time, description), the ingredients scaled by the given factor, then one page per non-blank line
 * of the directions.
 */
public class PageableRecipeBuilder {
  /** One page of the cooking assistant. */
  public record Page(String title, String text) {}

  private final Application application;
  private final ScaledQuantityBuilder scaledQuantityBuilder;

  @Inject
  PageableRecipeBuilder(Application application, ScaledQuantityBuilder scaledQuantityBuilder) {
    this.application = application;
    this.scaledQuantityBuilder = scaledQuantityBuilder;
  }

  public List<Page> build(Recipe recipe, float scale) {
    List<String> overview = new ArrayList<>();
    // Each overview line is added only when its field is non-empty, so a recipe with none of them
    // gets an empty overview text.
    if (!TextUtils.isEmpty(recipe.getServings())) {
      overview.add(application.getString(R.string.servings) + ": "
          + scaledQuantityBuilder.scale(recipe.getServings(), scale));
    }
    if (!TextUtils.isEmpty(recipe.getPreparationTime())) {
      overview.add(application.getString(R.string.preparation_time) + ": " + recipe.getPreparationTime());
    }
    if (!TextUtils.isEmpty(recipe.getDescription())) {
      // The leading newline leaves a blank line between the facts above and the description.
      overview.add("\n" + recipe.getDescription());
    }
    List<Page> pages = new ArrayList<>();
    pages.add(new Page(recipe.getTitle(), String.join("\n", overview)));
    // Ingredient lines are trimmed and stripped of blanks by Recipe.lines before scaling, then
    // joined one per line.
    pages.add(new Page(application.getString(R.string.ingredients), Recipe.lines(recipe.getIngredients()).stream()
        .map(line -> scaledQuantityBuilder.scale(line, scale)).collect(Collectors.joining("\n"))));
    List<String> steps = Recipe.lines(recipe.getDirections());
    for (int step = 0; step < steps.size(); step++) {
      // Steps are numbered from 1 against the total, so the third of five steps is titled with
      // "3/5".
      pages.add(new Page(application.getString(R.string.directions) + " " + (step + 1) + "/" + steps.size(),
          steps.get(step)));
    }
    return pages;
  }
}
