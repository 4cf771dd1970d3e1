/*
 * Room entity for the join table between recipes and categories. The composite primary key admits
 * each pair once, and the separate categoryId index serves lookups by category, which the key led
 * by recipeId does not cover.
 */
package com.solleto.broccoli.recipe;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import com.solleto.broccoli.category.Category;

/**
 * Links a recipe to one of its categories. Deleting either side deletes the link.
 */
@Entity(tableName = "recipe_categories", primaryKeys = {"recipeId", "categoryId"},
    foreignKeys = {
        @ForeignKey(entity = CoreRecipe.class, parentColumns = "recipeId",
            childColumns = "recipeId", onDelete = ForeignKey.CASCADE),
        @ForeignKey(entity = Category.class, parentColumns = "id",
            childColumns = "categoryId", onDelete = ForeignKey.CASCADE)},
    indices = @Index("categoryId"))
public class RecipeCategory {
  public final long recipeId;
  public final long categoryId;

  public RecipeCategory(long recipeId, long categoryId) {
    this.recipeId = recipeId;
    this.categoryId = categoryId;
  }
}
