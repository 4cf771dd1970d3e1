package com.solleto.broccoli.recipe.list;

import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.RecipeRepository;

import javax.inject.Inject;

// Shell: filled by the recipe list work.
public class RecipeViewModel extends ViewModel {
  @Inject
  RecipeViewModel(RecipeRepository recipeRepository, CategoryRepository categoryRepository) {
  }
}
