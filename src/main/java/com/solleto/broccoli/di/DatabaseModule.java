/*
 * Builds one Room database per component from the context and cookbook id passed in, and hands out
 * its two DAOs from that same instance.
 */
package com.solleto.broccoli.di;

import android.content.Context;

import androidx.room.Room;

import com.solleto.broccoli.BroccoliDatabase;
import com.solleto.broccoli.category.CategoryDAO;
import com.solleto.broccoli.recipe.RecipeDAO;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/** Opens the database file of one cookbook. */
@Module
public class DatabaseModule {
  private final Context context;
  private final String cookbookId;

  public DatabaseModule(Context context, String cookbookId) {
    this.context = context;
    this.cookbookId = cookbookId;
  }

  /** The database file of a cookbook; the empty id is the original cookbook. */
  public static String databaseName(String cookbookId) {
    // For id "abc" the file is "broccoli-abc", so each cookbook has its own file.
    return cookbookId.isEmpty() ? "broccoli" : "broccoli-" + cookbookId;
  }

  @Provides
  @Singleton
  BroccoliDatabase database() {
    // Marked Singleton, so both DAO providers share this instance. The migrations let Room open a
    // file written under an older schema version.
    return Room.databaseBuilder(context, BroccoliDatabase.class, databaseName(cookbookId))
        .addMigrations(BroccoliDatabase.migrations())
        .build();
  }

  @Provides
  @Singleton
  CategoryDAO categoryDAO(BroccoliDatabase database) {
    return database.categoryDAO();
  }

  @Provides
  @Singleton
  RecipeDAO recipeDAO(BroccoliDatabase database) {
    return database.recipeDAO();
  }
}
