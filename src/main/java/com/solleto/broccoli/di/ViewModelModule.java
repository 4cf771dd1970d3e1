/*
 * Adds four ViewModels to the map that ViewModelFactory reads: recipe list, category, recipe form
 * and cooking assistant. Each @Binds method maps its class key to the concrete type given as its
 * parameter, so that type must be one Dagger can construct. A new ViewModel needs only one more
 * such method here.
 */
package com.solleto.broccoli.di;

import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.category.CategoryViewModel;
import com.solleto.broccoli.recipe.cooking.CookingAssistantViewModel;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeViewModel;
import com.solleto.broccoli.recipe.list.RecipeViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/** The ViewModels that ViewModelFactory can create. */
@Module
abstract class ViewModelModule {
  @Binds
  @IntoMap
  @ViewModelKey(RecipeViewModel.class)
  abstract ViewModel recipeViewModel(RecipeViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(CategoryViewModel.class)
  abstract ViewModel categoryViewModel(CategoryViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(CreateAndEditRecipeViewModel.class)
  abstract ViewModel createAndEditRecipeViewModel(CreateAndEditRecipeViewModel viewModel);

  @Binds
  @IntoMap
  @ViewModelKey(CookingAssistantViewModel.class)
  abstract ViewModel cookingAssistantViewModel(CookingAssistantViewModel viewModel);
}
