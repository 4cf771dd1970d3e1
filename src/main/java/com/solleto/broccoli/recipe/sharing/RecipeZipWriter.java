package com.solleto.broccoli.recipe.sharing;

import com.solleto.broccoli.recipe.images.RecipeImageService;

import javax.inject.Inject;

// Shell: filled by the sharing work.
public class RecipeZipWriter {
  @Inject
  public RecipeZipWriter(RecipeImageService recipeImageService) {
  }
}
