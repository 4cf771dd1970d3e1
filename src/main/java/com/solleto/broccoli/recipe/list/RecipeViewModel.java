package com.solleto.broccoli.recipe.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;

import javax.inject.Inject;

// Shell: filled by the recipe list work.
public class RecipeViewModel extends ViewModel {
  private final RecipeRepository recipeRepository;

  @Inject
  RecipeViewModel(RecipeRepository recipeRepository, CategoryRepository categoryRepository) {
    this.recipeRepository = recipeRepository;
  }

  /** The stored recipe with that id; the cooking assistant reads it by the id it is given. */
  public LiveData<Recipe> getRecipe(long recipeId) {
    return recipeRepository.getRecipe(recipeId);
  }
}
