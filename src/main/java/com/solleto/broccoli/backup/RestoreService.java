package com.solleto.broccoli.backup;

import android.app.Application;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;

import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.recipe.sharing.RecipeZipReader;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletionException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Adds the recipes and categories of an archive that BackupService wrote to this cookbook.
 * Database work: call it off the main thread.
 */
@Singleton
public class RestoreService {
  private final Application application;
  private final RecipeZipReader recipeZipReader;
  private final RecipeRepository recipeRepository;
  private final RecipeImageService recipeImageService;
  private final CategoryRepository categoryRepository;

  @Inject
  RestoreService(Application application, RecipeZipReader recipeZipReader,
      RecipeRepository recipeRepository, RecipeImageService recipeImageService,
      CategoryRepository categoryRepository) {
    this.application = application;
    this.recipeZipReader = recipeZipReader;
    this.recipeRepository = recipeRepository;
    this.recipeImageService = recipeImageService;
    this.categoryRepository = categoryRepository;
  }

  /** Fills this (new, empty) cookbook from an archive file; throws if it cannot. */
  public void importCookbook(File archive) throws IOException {
    try (InputStream input = new FileInputStream(archive)) {
      restore(input);
    }
  }

  /** Restores the archive behind the uri. */
  public void restore(Uri uri) throws IOException {
    try (InputStream input = application.getContentResolver().openInputStream(uri)) {
      if (input == null) {
        throw new FileNotFoundException(uri.toString());
      }
      restore(input);
    }
  }

  /**
   * Reads the whole archive before it saves anything, so a damaged archive adds no recipe (the
   * files read so far are deleted, categories created so far stay). A recipe from the catalog
   * that this cookbook already has is not added again.
   */
  public void restore(InputStream input) throws IOException {
    List<Recipe> recipes = new ArrayList<>();
    try {
      ZipInputStream zip = new ZipInputStream(input);
      boolean complete = false;
      for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
        if (entry.getName().equals(BackupService.CATEGORIES_ENTRY)) {
          JSONArray names = new JSONArray(RecipeZipReader.text(zip));
          for (int i = 0; i < names.length(); i++) {
            categoryRepository.findOrCreate(names.getString(i));
          }
          complete = true;
        } else {
          recipes.add(recipeZipReader.read(zip));
        }
      }
      if (!complete) {
        throw new IOException("Damaged archive");
      }
    } catch (IOException | JSONException | RuntimeException e) {
      recipes.forEach(recipeImageService::deleteFiles);
      throw e instanceof IOException ? (IOException) e : new IOException(e);
    }
    for (Recipe recipe : recipes) {
      try {
        recipeRepository.save(recipe).join();
      } catch (CompletionException e) {
        recipeImageService.deleteFiles(recipe);
        if (!(e.getCause() instanceof SQLiteConstraintException)) {
          throw new IOException(e.getCause());
        }
      }
    }
  }

}
