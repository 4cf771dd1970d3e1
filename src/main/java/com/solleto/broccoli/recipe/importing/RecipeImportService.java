package com.solleto.broccoli.recipe.importing;

import android.app.Application;

import com.solleto.broccoli.recipe.images.RecipeImageService;

import javax.inject.Inject;

// Shell: filled by the web import work.
public class RecipeImportService {
  @Inject
  public RecipeImportService(Application application, RecipeImageService recipeImageService) {
  }
}
