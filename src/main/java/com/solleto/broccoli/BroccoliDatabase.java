package com.solleto.broccoli;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.room.migration.Migration;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryDAO;
import com.solleto.broccoli.recipe.CoreRecipe;
import com.solleto.broccoli.recipe.RecipeCategory;
import com.solleto.broccoli.recipe.RecipeDAO;

/**
 * One cookbook's database. Its schema changes since version 3 are the committed migrations, which
 * only this package can create; the builder registers them through {@link #migrations()}.
 */
@Database(entities = {CoreRecipe.class, Category.class, RecipeCategory.class}, version = 7,
    exportSchema = false)
@TypeConverters(CoreRecipe.MediaFilesConverter.class)
public abstract class BroccoliDatabase extends RoomDatabase {
  public abstract RecipeDAO recipeDAO();

  public abstract CategoryDAO categoryDAO();

  /** The migrations from version 3 to 7, in order. */
  public static Migration[] migrations() {
    return new Migration[] {
        new BroccoliDatabase_AutoMigration_3_4_Impl(), new BroccoliDatabase_AutoMigration_4_5_Impl(),
        new BroccoliDatabase_AutoMigration_5_6_Impl(), new BroccoliDatabase_AutoMigration_6_7_Impl()};
  }
}
