package com.solleto.broccoli.recipe;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.solleto.broccoli.category.Category;

import java.util.ArrayList;
import java.util.List;

/**
 * Recipes of one cookbook. The methods that return no LiveData are synchronous and must run off
 * the main thread.
 */
@Dao
public abstract class RecipeDAO {
  @Transaction
  @Query("SELECT * FROM recipes ORDER BY title COLLATE NOCASE")
  public abstract LiveData<List<Recipe>> observeAll();

  @Transaction
  @Query("SELECT * FROM recipes WHERE favorite ORDER BY title COLLATE NOCASE")
  public abstract LiveData<List<Recipe>> observeFavorites();

  @Transaction
  @Query("SELECT * FROM recipes WHERE recipeId NOT IN (SELECT recipeId FROM recipe_categories)"
      + " ORDER BY title COLLATE NOCASE")
  public abstract LiveData<List<Recipe>> observeUnassigned();

  @Transaction
  @Query("SELECT * FROM recipes WHERE recipeId IN (SELECT recipeId FROM recipe_categories"
      + " WHERE categoryId = :categoryId) ORDER BY title COLLATE NOCASE")
  public abstract LiveData<List<Recipe>> observeByCategory(long categoryId);

  @Transaction
  @Query("SELECT * FROM recipes WHERE recipeId = :recipeId")
  public abstract LiveData<Recipe> observe(long recipeId);

  @Transaction
  @Query("SELECT * FROM recipes ORDER BY title COLLATE NOCASE")
  public abstract List<Recipe> getAll();

  /** The recipe of this id, or null. */
  @Transaction
  @Query("SELECT * FROM recipes WHERE recipeId = :recipeId")
  public abstract Recipe find(long recipeId);

  /** The recipe saved from this catalog listing, or null. */
  @Transaction
  @Query("SELECT * FROM recipes WHERE catalogId = :catalogId")
  public abstract Recipe findCatalogRecipe(String catalogId);

  @Query("SELECT EXISTS(SELECT 1 FROM recipes WHERE catalogId = :catalogId)")
  public abstract boolean hasCatalogRecipe(String catalogId);

  /** Whether a copy saved without a catalog id has the same title, ingredients and directions. */
  @Query("SELECT EXISTS(SELECT 1 FROM recipes WHERE catalogId IS NULL AND title IS :title"
      + " AND ingredients IS :ingredients AND directions IS :directions)")
  public abstract boolean hasMatchingLegacyRecipe(String title, String ingredients,
      String directions);

  /** Gives the recipes of this listing its origin, where they have none yet. */
  @Query("UPDATE recipes SET originCountry = :origin, originCode = :originCode"
      + " WHERE catalogId = :catalogId AND (originCountry IS NULL OR originCountry = '')")
  public abstract int fillCatalogOrigin(String catalogId, String origin, String originCode);

  @Insert
  public abstract long insert(CoreRecipe recipe);

  @Update
  public abstract int update(CoreRecipe recipe);

  /** Its category links go with it. */
  @Delete
  public abstract int delete(CoreRecipe recipe);

  @Insert(onConflict = OnConflictStrategy.IGNORE)
  abstract void insertCategories(List<RecipeCategory> links);

  @Query("DELETE FROM recipe_categories WHERE recipeId = :recipeId")
  abstract void deleteCategories(long recipeId);

  /**
   * Inserts a new recipe (id 0) or updates a stored one, and replaces its category links, all in
   * one transaction. A new recipe gets its id set. Returns the id.
   */
  @Transaction
  public long save(Recipe recipe) {
    long recipeId = recipe.getRecipeId();
    if (recipeId == 0) {
      recipeId = insert(recipe.getCoreRecipe());
      recipe.setRecipeId(recipeId);
    } else {
      update(recipe.getCoreRecipe());
      deleteCategories(recipeId);
    }
    List<RecipeCategory> links = new ArrayList<>();
    for (Category category : recipe.getCategories()) {
      links.add(new RecipeCategory(recipeId, category.getId()));
    }
    insertCategories(links);
    return recipeId;
  }
}
