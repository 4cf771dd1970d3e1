package com.solleto.broccoli.recipe.cooking;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.cooking.PageableRecipeBuilder.Page;

import java.util.List;

import javax.inject.Inject;

/** The pages of the recipe being cooked; shared by the assistant and its page fragments. */
public class CookingAssistantViewModel extends ViewModel {
  private final PageableRecipeBuilder pageableRecipeBuilder;
  private final MutableLiveData<List<Page>> pages = new MutableLiveData<>();

  @Inject
  CookingAssistantViewModel(PageableRecipeBuilder pageableRecipeBuilder) {
    this.pageableRecipeBuilder = pageableRecipeBuilder;
  }

  public LiveData<List<Page>> getPages() {
    return pages;
  }

  /** Shows the recipe with its ingredients at this scale. */
  public void setRecipe(Recipe recipe, float scale) {
    pages.setValue(pageableRecipeBuilder.build(recipe, scale));
  }
}
