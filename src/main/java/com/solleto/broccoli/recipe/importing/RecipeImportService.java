package com.solleto.broccoli.recipe.importing;

import android.app.Application;

import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Imports a recipe from a web page through the schema.org Recipe that the page declares as
 * JSON-LD.
 */
public class RecipeImportService {
  /** The timeout covers each whole call, body included. */
  private static final OkHttpClient HTTP = new OkHttpClient.Builder()
      .callTimeout(20, TimeUnit.SECONDS)
      .build();
  private static final Pattern JSON_LD = Pattern.compile(
      "<script[^>]*type\\s*=\\s*[\"']application/ld\\+json[\"'][^>]*>(.*?)</script>",
      Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

  private final RecipeImageService recipeImageService;

  @Inject
  public RecipeImportService(Application application, RecipeImageService recipeImageService) {
    this.recipeImageService = recipeImageService;
  }

  /**
   * Downloads the page on a worker thread and completes with an unsaved recipe filled from it, its
   * photo stored through RecipeImageService; a page that cannot be had or holds no recipe completes
   * exceptionally. A photo that cannot be had leaves the recipe without one.
   */
  public CompletableFuture<Recipe> importRecipe(String url) {
    return CompletableFuture.supplyAsync(() -> {
      try {
        HttpUrl page = HttpUrl.get(url);
        JSONObject json = findRecipe(download(page));
        if (json == null) {
          throw new IOException("No recipe on " + url);
        }
        return toRecipe(json, page);
      } catch (IOException | IllegalArgumentException e) {
        throw new CompletionException(e);
      }
    });
  }

  private static String download(HttpUrl url) throws IOException {
    try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
      if (!response.isSuccessful()) {
        throw new IOException("HTTP " + response.code() + " for " + url);
      }
      return response.body().string();
    }
  }

  /** The first Recipe of the page's JSON-LD blocks, or null; blocks that do not parse are skipped. */
  static JSONObject findRecipe(String html) {
    Matcher matcher = JSON_LD.matcher(html);
    while (matcher.find()) {
      try {
        JSONObject recipe = findRecipe(new JSONTokener(matcher.group(1).trim()).nextValue());
        if (recipe != null) {
          return recipe;
        }
      } catch (JSONException ignored) {
        // The next block may hold it.
      }
    }
    return null;
  }

  /** Searches objects, arrays and @graph lists for an object whose @type is or includes Recipe. */
  private static JSONObject findRecipe(Object value) {
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      for (int i = 0; i < array.length(); i++) {
        JSONObject recipe = findRecipe(array.opt(i));
        if (recipe != null) {
          return recipe;
        }
      }
    } else if (value instanceof JSONObject) {
      JSONObject object = (JSONObject) value;
      if (texts(object.opt("@type")).contains("Recipe")) {
        return object;
      }
      return findRecipe(object.opt("@graph"));
    }
    return null;
  }

  private Recipe toRecipe(JSONObject json, HttpUrl page) {
    Recipe recipe = new Recipe();
    recipe.setTitle(text(json.opt("name")));
    recipe.setDescription(text(json.opt("description")));
    recipe.setIngredients(String.join("\n", texts(json.has("recipeIngredient")
        ? json.opt("recipeIngredient") : json.opt("ingredients"))));
    List<String> directions = new ArrayList<>();
    addDirections(json.opt("recipeInstructions"), directions);
    recipe.setDirections(String.join("\n", directions));
    List<String> yield = texts(json.opt("recipeYield"));
    recipe.setServings(yield.isEmpty() ? null : yield.get(0));
    String time = text(json.opt("totalTime"));
    recipe.setPreparationTime(readableDuration(time != null ? time : text(json.opt("prepTime"))));
    recipe.setAuthor(String.join(", ", names(json.opt("author"), "name")));
    String source = text(json.opt("url"));
    recipe.setSource(source != null ? source : page.toString());
    List<String> images = names(json.opt("image"), "url");
    HttpUrl image = images.isEmpty() ? null : page.resolve(images.get(0));
    if (image != null) {
      try (Response response = HTTP.newCall(new Request.Builder().url(image).build()).execute();
           InputStream input = response.body().byteStream()) {
        if (response.isSuccessful()) {
          recipe.setImageName(recipeImageService.saveImage(input));
        }
      } catch (IOException ignored) {
        // The recipe is imported without its photo.
      }
    }
    return recipe;
  }

  /**
   * recipeInstructions as one step a line: a text (its lines), a HowToStep (its text), a
   * HowToSection (its steps), or a list of these.
   */
  private static void addDirections(Object value, List<String> directions) {
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      for (int i = 0; i < array.length(); i++) {
        addDirections(array.opt(i), directions);
      }
    } else if (value instanceof JSONObject) {
      JSONObject object = (JSONObject) value;
      if (object.has("itemListElement")) {
        addDirections(object.opt("itemListElement"), directions);
      } else {
        addDirections(object.has("text") ? object.opt("text") : object.opt("name"), directions);
      }
    } else if (value != null && value != JSONObject.NULL) {
      directions.addAll(Recipe.lines(value.toString()));
    }
  }

  /** A text, number or list of these as its texts; anything else gives none. */
  private static List<String> texts(Object value) {
    List<String> texts = new ArrayList<>();
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray) value;
      for (int i = 0; i < array.length(); i++) {
        texts.addAll(texts(array.opt(i)));
      }
    } else if (value instanceof String || value instanceof Number) {
      String text = value.toString().trim();
      if (!text.isEmpty()) {
        texts.add(text);
      }
    }
    return texts;
  }

  private static String text(Object value) {
    List<String> texts = texts(value);
    return texts.isEmpty() ? null : texts.get(0);
  }

  /** Texts, or objects (a Person, an ImageObject) by the given key, or lists of these. */
  private static List<String> names(Object value, String key) {
    if (value instanceof JSONObject) {
      return texts(((JSONObject) value).opt(key));
    }
    if (value instanceof JSONArray) {
      List<String> names = new ArrayList<>();
      JSONArray array = (JSONArray) value;
      for (int i = 0; i < array.length(); i++) {
        names.addAll(names(array.opt(i), key));
      }
      return names;
    }
    return texts(value);
  }

  /** An ISO 8601 duration (PT1H30M) as "1 h 30 min"; other text as it is. */
  static String readableDuration(String iso) {
    if (iso == null) {
      return null;
    }
    try {
      long minutes = Duration.parse(iso).toMinutes();
      if (minutes >= 60) {
        return minutes / 60 + " h" + (minutes % 60 == 0 ? "" : " " + minutes % 60 + " min");
      }
      return minutes + " min";
    } catch (DateTimeParseException e) {
      return iso;
    }
  }
}
