package com.solleto.broccoli.backup;

import android.app.Application;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.recipe.sharing.RecipeZipReader;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

// Shell: filled by the backup work.
@Singleton
public class RestoreService {
  @Inject
  RestoreService(Application application, RecipeZipReader recipeZipReader,
      RecipeRepository recipeRepository, RecipeImageService recipeImageService,
      CategoryRepository categoryRepository) {
  }

  /** Imports every recipe of the archive into this cookbook; throws if it cannot. */
  public void importCookbook(File archive) throws IOException {
    throw new IOException("Cookbook import is not available yet");
  }
}
