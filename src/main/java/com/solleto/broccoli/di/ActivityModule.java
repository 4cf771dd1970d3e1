/*
 * Lets dagger-android inject the recipe form, recipe details and cooking assistant activities.
 * Each method gets a generated subcomponent bound to that activity type, and its return type alone
 * selects that type.
 */
package com.solleto.broccoli.di;

import com.solleto.broccoli.recipe.cooking.CookingAssistantActivity;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;
import com.solleto.broccoli.recipe.details.RecipeDetailsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class ActivityModule {
  @ContributesAndroidInjector
  abstract CreateAndEditRecipeActivity createAndEditRecipeActivity();

  @ContributesAndroidInjector
  abstract RecipeDetailsActivity recipeDetailsActivity();

  @ContributesAndroidInjector
  abstract CookingAssistantActivity cookingAssistantActivity();
}
