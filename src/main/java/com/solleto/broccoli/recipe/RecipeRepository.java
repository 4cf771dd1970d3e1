package com.solleto.broccoli.recipe;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.seasons.SeasonalCalendarHolder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The one place screens and services read and write the recipes of a cookbook. Lists are sorted
 * by title. Writes run on the common pool and complete their future when stored.
 */
@Singleton
public class RecipeRepository {
  private final RecipeDAO recipeDAO;
  private final RecipeImageService recipeImageService;
  private final SeasonalCalendarHolder seasonalCalendarHolder;
  private final CategoryRepository categoryRepository;

  @Inject
  RecipeRepository(RecipeDAO recipeDAO, RecipeImageService recipeImageService,
      SeasonalCalendarHolder seasonalCalendarHolder, CategoryRepository categoryRepository) {
    this.recipeDAO = recipeDAO;
    this.recipeImageService = recipeImageService;
    this.seasonalCalendarHolder = seasonalCalendarHolder;
    this.categoryRepository = categoryRepository;
  }

  public LiveData<List<Recipe>> getRecipes() {
    return recipeDAO.observeAll();
  }

  public LiveData<List<Recipe>> getFavorites() {
    return recipeDAO.observeFavorites();
  }

  /** Recipes in no category. */
  public LiveData<List<Recipe>> getUnassigned() {
    return recipeDAO.observeUnassigned();
  }

  public LiveData<List<Recipe>> getRecipesByCategory(Category category) {
    return recipeDAO.observeByCategory(category.getId());
  }

  /** Recipes with an ingredient that the seasonal calendar marks as in season. */
  public LiveData<List<Recipe>> getSeasonalRecipes() {
    return Transformations.map(recipeDAO.observeAll(), recipes -> recipes.stream()
        .filter(recipe -> seasonalCalendarHolder.hasSeasonalIngredient(recipe.getIngredients()))
        .collect(Collectors.toList()));
  }

  public LiveData<Recipe> getRecipe(long recipeId) {
    return recipeDAO.observe(recipeId);
  }

  /** Every recipe, read on the calling (worker) thread, as backups need them. */
  public List<Recipe> getAll() {
    return recipeDAO.getAll();
  }

  /** The stored recipe of this id, or null, read on the calling (worker) thread. */
  public Recipe find(long recipeId) {
    return recipeDAO.find(recipeId);
  }

  /**
   * Stores a new or edited recipe with its categories; completes with the recipe, its id set.
   * A second recipe with the same catalog id fails the future.
   */
  public CompletableFuture<Recipe> save(Recipe recipe) {
    return CompletableFuture.supplyAsync(() -> {
      recipeDAO.save(recipe);
      return recipe;
    });
  }

  /**
   * Stores a copy of the stored recipe as a new one, with its own copies of the image and media
   * files and without the catalog id, which only one recipe may hold; completes with the copy.
   */
  public CompletableFuture<Recipe> duplicate(Recipe recipe) {
    return CompletableFuture.supplyAsync(() -> {
      Recipe copy = recipeDAO.find(recipe.getRecipeId());
      copy.setRecipeId(0);
      copy.setCatalogId(null);
      try {
        if (copy.getImageName() != null && !copy.getImageName().isEmpty()) {
          copy.setImageName(recipeImageService.copy(copy.getImageName()));
        }
        List<String> mediaFiles = new ArrayList<>();
        for (String name : copy.getMediaFiles()) {
          mediaFiles.add(recipeImageService.copy(name));
        }
        copy.setMediaFiles(mediaFiles);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      recipeDAO.save(copy);
      return copy;
    });
  }

  /** Deletes the recipe, then its image and media files. */
  public CompletableFuture<Void> delete(Recipe recipe) {
    return CompletableFuture.runAsync(() -> {
      recipeDAO.delete(recipe.getCoreRecipe());
      recipeImageService.deleteFiles(recipe);
    });
  }
}
