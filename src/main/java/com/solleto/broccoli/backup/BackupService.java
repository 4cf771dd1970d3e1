package com.solleto.broccoli.backup;

import android.app.Application;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.sharing.RecipeZipWriter;

import javax.inject.Inject;
import javax.inject.Singleton;

// Shell: filled by the backup work.
@Singleton
public class BackupService {
  @Inject
  BackupService(Application application, RecipeZipWriter recipeZipWriter,
      RecipeRepository recipeRepository, CategoryRepository categoryRepository) {
  }
}
