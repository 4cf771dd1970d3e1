package com.solleto.broccoli.recipe.sharing;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import javax.inject.Inject;

// Shell: filled by the sharing work.
public class RecipeZipReader {
  @Inject
  public RecipeZipReader(RecipeImageService recipeImageService,
      CategoryRepository categoryRepository) {
  }
}
