package com.solleto.broccoli.recipe.cooking;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

// Shell: filled by the cooking assistant work.
public class CookingAssistantViewModel extends ViewModel {
  @Inject
  CookingAssistantViewModel(PageableRecipeBuilder pageableRecipeBuilder) {
  }
}
