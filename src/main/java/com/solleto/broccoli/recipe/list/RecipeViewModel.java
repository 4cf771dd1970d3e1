package com.solleto.broccoli.recipe.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;

/**
 * The recipe list: the recipes of one filter (all, favorites, seasonal, unassigned or one
 * category), narrowed by a search text. Both survive a new view of the list.
 */
public class RecipeViewModel extends ViewModel {
  /** The fixed filters, in the order the spinner shows them before the categories. */
  public static final int ALL = 0;
  public static final int FAVORITES = 1;
  public static final int SEASONAL = 2;
  public static final int UNASSIGNED = 3;
  /** The recipes of one category; the spinner shows the categories from this position on. */
  public static final int CATEGORY = 4;

  private final RecipeRepository recipeRepository;
  private final CategoryRepository categoryRepository;
  private final MediatorLiveData<List<Recipe>> recipes = new MediatorLiveData<>();
  private LiveData<List<Recipe>> source;
  /** The recipes of the filter, null until they are read. */
  private List<Recipe> unfiltered;
  private int filter = -1;
  private Category category;
  private String query = "";

  @Inject
  RecipeViewModel(RecipeRepository recipeRepository, CategoryRepository categoryRepository) {
    this.recipeRepository = recipeRepository;
    this.categoryRepository = categoryRepository;
    setFilter(ALL, null);
  }

  public LiveData<List<Recipe>> getRecipes() {
    return recipes;
  }

  public LiveData<List<Category>> getCategories() {
    return categoryRepository.getCategories();
  }

  public int getFilter() {
    return filter;
  }

  /** The category filtered by, or null for one of the fixed filters. */
  public Category getCategory() {
    return category;
  }

  public String getQuery() {
    return query;
  }

  /** Shows one of the fixed filters, or (CATEGORY) the recipes in the category given. */
  public void setFilter(int filter, Category category) {
    if (filter == this.filter && Objects.equals(category, this.category)) {
      return;
    }
    this.filter = filter;
    this.category = category;
    if (source != null) {
      recipes.removeSource(source);
    }
    source = filter == CATEGORY ? recipeRepository.getRecipesByCategory(category)
        : filter == FAVORITES ? recipeRepository.getFavorites()
        : filter == SEASONAL ? recipeRepository.getSeasonalRecipes()
        : filter == UNASSIGNED ? recipeRepository.getUnassigned()
        : recipeRepository.getRecipes();
    recipes.addSource(source, list -> {
      unfiltered = list;
      applyQuery();
    });
  }

  /** Keeps the recipes whose title, description or ingredients contain the text, in any case. */
  public void setQuery(String query) {
    this.query = query == null ? "" : query.trim();
    applyQuery();
  }

  private void applyQuery() {
    if (unfiltered == null) {
      return;
    }
    String text = query.toLowerCase(Locale.ROOT);
    recipes.setValue(text.isEmpty() ? unfiltered : unfiltered.stream()
        .filter(recipe -> contains(recipe.getTitle(), text)
            || contains(recipe.getDescription(), text) || contains(recipe.getIngredients(), text))
        .collect(Collectors.toList()));
  }

  private static boolean contains(String field, String text) {
    return field != null && field.toLowerCase(Locale.ROOT).contains(text);
  }

  /** The stored recipe with that id; the cooking assistant reads it by the id it is given. */
  public LiveData<Recipe> getRecipe(long recipeId) {
    return recipeRepository.getRecipe(recipeId);
  }
}
