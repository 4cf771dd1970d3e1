package com.solleto.broccoli.recipe.sharing;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.inject.Inject;

/**
 * Reads a recipe file that {@link RecipeZipWriter} wrote. Database work: call it off the main
 * thread.
 */
public class RecipeZipReader {
  private final RecipeImageService recipeImageService;
  private final CategoryRepository categoryRepository;

  @Inject
  public RecipeZipReader(RecipeImageService recipeImageService,
      CategoryRepository categoryRepository) {
    this.recipeImageService = recipeImageService;
    this.categoryRepository = categoryRepository;
  }

  /**
   * Returns an unsaved recipe (id 0) with every field of the file. Its image and media files are
   * stored in this cookbook under new names, its categories are found or created by name. A file
   * without its recipe entry, with one that cannot be parsed or without a file it names throws,
   * and the files stored for it so far are deleted. The stream is left open.
   */
  public Recipe read(InputStream input) throws IOException {
    ZipInputStream zip = new ZipInputStream(input);
    Map<String, String> stored = new HashMap<>();
    try {
      JSONObject json = null;
      for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
        if (entry.getName().equals(RecipeZipWriter.RECIPE_ENTRY)) {
          json = new JSONObject(text(zip));
        } else {
          stored.put(new File(entry.getName()).getName(), recipeImageService.save(zip,
              RecipeImageService.extension(entry.getName())));
        }
      }
      if (json == null) {
        throw new IOException("Not a recipe file");
      }
      return toRecipe(json, stored);
    } catch (IOException | JSONException | RuntimeException e) {
      stored.values().forEach(recipeImageService::delete);
      throw e instanceof IOException ? (IOException) e : new IOException(e);
    }
  }

  private Recipe toRecipe(JSONObject json, Map<String, String> stored)
      throws IOException, JSONException {
    Recipe recipe = new Recipe();
    String image = string(json, "imageName");
    recipe.setImageName(image == null || image.isEmpty() ? image : storedName(stored, image));
    List<String> mediaFiles = new ArrayList<>();
    JSONArray media = json.getJSONArray("mediaFiles");
    for (int i = 0; i < media.length(); i++) {
      mediaFiles.add(storedName(stored, media.getString(i)));
    }
    recipe.setMediaFiles(mediaFiles);
    recipe.setTitle(string(json, "title"));
    recipe.setDescription(string(json, "description"));
    recipe.setServings(string(json, "servings"));
    recipe.setPreparationTime(string(json, "preparationTime"));
    recipe.setSource(string(json, "source"));
    recipe.setAuthor(string(json, "author"));
    recipe.setCatalogId(string(json, "catalogId"));
    recipe.setIngredients(string(json, "ingredients"));
    recipe.setDirections(string(json, "directions"));
    recipe.setNutritionalValues(string(json, "nutritionalValues"));
    recipe.setNotes(string(json, "notes"));
    recipe.setFavorite(json.getBoolean("favorite"));
    recipe.setOriginCountry(string(json, "originCountry"));
    recipe.setOriginCode(string(json, "originCode"));
    List<Category> categories = new ArrayList<>();
    JSONArray names = json.getJSONArray("categories");
    for (int i = 0; i < names.length(); i++) {
      categories.add(categoryRepository.findOrCreate(names.getString(i)));
    }
    recipe.setCategories(categories);
    return recipe;
  }

  /** The rest of the stream (a zip entry: to its end) as UTF-8 text; the stream is left open. */
  public static String text(InputStream input) throws IOException {
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int read; (read = input.read(buffer)) != -1; ) {
      text.write(buffer, 0, read);
    }
    return text.toString(StandardCharsets.UTF_8.name());
  }

  /** A missing key is null, as the writer leaves null values out. */
  private static String string(JSONObject json, String key) throws JSONException {
    return json.isNull(key) ? null : json.getString(key);
  }

  private static String storedName(Map<String, String> stored, String name) throws IOException {
    String storedName = stored.get(new File(name).getName());
    if (storedName == null) {
      throw new IOException("Missing file " + name);
    }
    return storedName;
  }
}
