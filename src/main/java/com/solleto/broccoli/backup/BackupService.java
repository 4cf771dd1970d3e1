package com.solleto.broccoli.backup;

import android.app.Application;
import android.net.Uri;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.sharing.RecipeZipWriter;

import org.json.JSONArray;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Writes the whole cookbook as one archive (.broccoli-archive): a zip with one recipe file per
 * recipe ({@code recipe-N.broccoli}, see RecipeZipWriter) and, as its last entry,
 * {@value #CATEGORIES_ENTRY}, the names of all categories, those without recipes included. An
 * archive without that last entry is damaged. Database work: call it off the main thread.
 */
@Singleton
public class BackupService {
  static final String CATEGORIES_ENTRY = "categories.json";

  private final Application application;
  private final RecipeZipWriter recipeZipWriter;
  private final RecipeRepository recipeRepository;
  private final CategoryRepository categoryRepository;

  @Inject
  BackupService(Application application, RecipeZipWriter recipeZipWriter,
      RecipeRepository recipeRepository, CategoryRepository categoryRepository) {
    this.application = application;
    this.recipeZipWriter = recipeZipWriter;
    this.recipeRepository = recipeRepository;
    this.categoryRepository = categoryRepository;
  }

  /** Writes the archive to the document behind the uri. */
  public void backup(Uri uri) throws IOException {
    try (OutputStream output = application.getContentResolver().openOutputStream(uri)) {
      if (output == null) {
        throw new FileNotFoundException(uri.toString());
      }
      backup(output);
    }
  }

  /** Writes the archive and finishes the zip, but leaves the stream open. */
  public void backup(OutputStream output) throws IOException {
    ZipOutputStream zip = new ZipOutputStream(output);
    List<Recipe> recipes = recipeRepository.getAll();
    for (int i = 0; i < recipes.size(); i++) {
      zip.putNextEntry(new ZipEntry("recipe-" + (i + 1) + ".broccoli"));
      recipeZipWriter.write(recipes.get(i), zip);
      zip.closeEntry();
    }
    JSONArray names = new JSONArray();
    for (Category category : categoryRepository.getAll()) {
      names.put(category.getName());
    }
    zip.putNextEntry(new ZipEntry(CATEGORIES_ENTRY));
    zip.write(names.toString().getBytes(StandardCharsets.UTF_8));
    zip.closeEntry();
    zip.finish();
  }
}
