package com.solleto.broccoli.recipe.sharing;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;

/**
 * Writes a recipe file (.broccoli): a zip whose first entry {@value #RECIPE_ENTRY} holds every
 * field of the recipe but its row id, with the category names, and whose other entries are its
 * image and media files, each under the file name the JSON gives.
 */
public class RecipeZipWriter {
  static final String RECIPE_ENTRY = "recipe.json";

  private final RecipeImageService recipeImageService;

  @Inject
  public RecipeZipWriter(RecipeImageService recipeImageService) {
    this.recipeImageService = recipeImageService;
  }

  /** Writes the recipe file and finishes the zip, but leaves the stream open. */
  public void write(Recipe recipe, OutputStream output) throws IOException {
    ZipOutputStream zip = new ZipOutputStream(output);
    List<String> files = new ArrayList<>(recipe.getMediaFiles());
    if (recipe.getImageName() != null && !recipe.getImageName().isEmpty()) {
      files.add(0, recipe.getImageName());
    }
    zip.putNextEntry(new ZipEntry(RECIPE_ENTRY));
    zip.write(toJson(recipe).getBytes(StandardCharsets.UTF_8));
    zip.closeEntry();
    for (String name : files) {
      File file = recipeImageService.getFile(name);
      zip.putNextEntry(new ZipEntry(file.getName()));
      Files.copy(file.toPath(), zip);
      zip.closeEntry();
    }
    zip.finish();
  }

  private static String toJson(Recipe recipe) {
    JSONArray categories = new JSONArray();
    for (Category category : recipe.getCategories()) {
      categories.put(category.getName());
    }
    try {
      // put() leaves out null values; the reader gives null for a missing key.
      return new JSONObject()
          .put("title", recipe.getTitle())
          .put("imageName", recipe.getImageName())
          .put("mediaFiles", new JSONArray(recipe.getMediaFiles()))
          .put("description", recipe.getDescription())
          .put("servings", recipe.getServings())
          .put("preparationTime", recipe.getPreparationTime())
          .put("source", recipe.getSource())
          .put("author", recipe.getAuthor())
          .put("catalogId", recipe.getCatalogId())
          .put("ingredients", recipe.getIngredients())
          .put("directions", recipe.getDirections())
          .put("nutritionalValues", recipe.getNutritionalValues())
          .put("notes", recipe.getNotes())
          .put("favorite", recipe.isFavorite())
          .put("originCountry", recipe.getOriginCountry())
          .put("originCode", recipe.getOriginCode())
          .put("categories", categories)
          .toString();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
