package com.solleto.broccoli.recipe.crud;

import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import javax.inject.Inject;

// Shell: filled by the recipe editor work.
public class CreateAndEditRecipeViewModel extends ViewModel {
  private final Recipe recipe = new Recipe();

  @Inject
  CreateAndEditRecipeViewModel(RecipeRepository recipeRepository,
      RecipeImageService recipeImageService, CategoryRepository categoryRepository) {
  }

  public Recipe getRecipe() {
    return recipe;
  }
}
