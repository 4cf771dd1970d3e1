package com.solleto.broccoli.recipe.sharing;

import android.app.Application;

import com.solleto.broccoli.recipe.images.RecipeImageService;

import javax.inject.Inject;
import javax.inject.Singleton;

// Shell: filled by the sharing work.
@Singleton
public class ShareableRecipeBuilder {
  @Inject
  ShareableRecipeBuilder(Application application, RecipeImageService recipeImageService) {
  }
}
