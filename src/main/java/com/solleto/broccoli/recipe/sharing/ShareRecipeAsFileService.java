package com.solleto.broccoli.recipe.sharing;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.solleto.broccoli.recipe.Recipe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.function.Supplier;

/**
 * Recipe files (.broccoli) of this cookbook: shares a recipe as one and reads one back. File work:
 * call it off the main thread.
 */
public class ShareRecipeAsFileService {
  /** The provider that serves the root of the cache folder. */
  static final String AUTHORITY = "pt.palhotadoce.receitas.fileprovider";
  /** The cache folder of the files this app shares. */
  static final String SHARED_FOLDER = "shared";

  private final Application application;
  private final RecipeZipWriter recipeZipWriter;
  private final RecipeZipReader recipeZipReader;

  public ShareRecipeAsFileService(Application application, RecipeZipWriter recipeZipWriter,
      RecipeZipReader recipeZipReader) {
    this.application = application;
    this.recipeZipWriter = recipeZipWriter;
    this.recipeZipReader = recipeZipReader;
  }

  /**
   * Writes the recipe file, named after its title, to the cache and returns the ACTION_SEND intent
   * that grants read access to it.
   */
  public Intent shareAsFile(Recipe recipe) throws IOException {
    File file = sharedFile(application, recipe.getTitle() + ".broccoli");
    try (OutputStream output = Files.newOutputStream(file.toPath())) {
      recipeZipWriter.write(recipe, output);
    }
    return new Intent(Intent.ACTION_SEND)
        .setType("application/octet-stream")
        .putExtra(Intent.EXTRA_SUBJECT, recipe.getTitle())
        .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(application, AUTHORITY, file))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
  }

  /**
   * The unsaved recipe of a .broccoli file behind a content or file uri; get() reads it, blocking,
   * and throws an unchecked exception if it cannot.
   */
  public Supplier<Recipe> loadFromFile(Uri uri) {
    return () -> {
      try (InputStream input = application.getContentResolver().openInputStream(uri)) {
        if (input == null) {
          throw new FileNotFoundException(uri.toString());
        }
        return recipeZipReader.read(input);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    };
  }

  /**
   * A new file in the shared cache folder, under the name with the characters that file names
   * cannot hold replaced; an earlier file of that name is replaced.
   */
  static File sharedFile(Application application, String name) throws IOException {
    File folder = new File(application.getCacheDir(), SHARED_FOLDER);
    if (!folder.isDirectory() && !folder.mkdirs()) {
      throw new IOException("Cannot create " + folder);
    }
    return new File(folder, name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_"));
  }
}
