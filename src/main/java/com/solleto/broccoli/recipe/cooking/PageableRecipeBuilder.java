package com.solleto.broccoli.recipe.cooking;

import android.app.Application;

import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder;

import javax.inject.Inject;

// Shell: filled by the cooking assistant work.
public class PageableRecipeBuilder {
  @Inject
  PageableRecipeBuilder(Application application, ScaledQuantityBuilder scaledQuantityBuilder) {
  }
}
