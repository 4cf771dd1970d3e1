package com.solleto.broccoli.recipe.sharing;

import android.app.Application;
import android.net.Uri;

import com.solleto.broccoli.recipe.Recipe;

import java.util.function.Supplier;

// Shell: filled by the sharing work.
public class ShareRecipeAsFileService {
  public ShareRecipeAsFileService(Application application, RecipeZipWriter recipeZipWriter,
      RecipeZipReader recipeZipReader) {
  }

  /** The unsaved recipe of a .broccoli archive; get() reads it and throws if it cannot. */
  public Supplier<Recipe> loadFromFile(Uri uri) {
    return () -> {
      throw new UnsupportedOperationException("Reading recipe files is not available yet");
    };
  }
}
