package com.solleto.broccoli.recipe.details;

import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.sharing.ShareRecipeAsFileService;
import com.solleto.broccoli.recipe.sharing.ShareableRecipeBuilder;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

// Shell: filled by the recipe details work (the three binding adapters are complete).
public class RecipeDetailsActivity extends AppCompatActivity {
  @Inject
  RecipeRepository recipeRepository;
  @Inject
  ShareRecipeAsFileService shareRecipeAsFileService;
  @Inject
  ShareableRecipeBuilder shareableRecipeBuilder;

  /** The description with its web links clickable. */
  public static void bindDescription(TextView view, String description) {
    view.setText(description);
    Linkify.addLinks(view, Linkify.WEB_URLS);
  }

  /** One direction_item row per non-blank line, numbered from 1. */
  public static void bindDirections(LinearLayout view, String directions) {
    view.removeAllViews();
    if (directions == null) {
      return;
    }
    LayoutInflater inflater = LayoutInflater.from(view.getContext());
    int position = 0;
    for (String direction : directions.split("\n")) {
      if (direction.isBlank()) {
        continue;
      }
      View row = inflater.inflate(R.layout.direction_item, view, false);
      ((TextView) row.findViewById(R.id.direction_position)).setText(String.valueOf(++position));
      ((TextView) row.findViewById(R.id.direction_text)).setText(direction.trim());
      view.addView(row);
    }
  }

  /** The category names joined by commas; nothing for no list. */
  public static void bindCategories(TextView view, List<Category> categories) {
    view.setText(categories == null ? "" : categories.stream()
        .map(Category::getName).collect(Collectors.joining(", ")));
  }

  // Shell state for the scaling dialog until the recipe details work loads and binds the recipe.
  Recipe recipe;
  private float ingredientScale = 1f;

  /** The recipe shown; null until it is loaded. Shell: filled by the recipe details work. */
  public Recipe getRecipe() {
    return recipe;
  }

  /** The factor the ingredient list is scaled by; 1 when the screen opens. */
  public float getIngredientScale() {
    return ingredientScale;
  }

  /** Shows the ingredient list scaled by this factor. */
  public void setIngredientScale(float scale) {
    ingredientScale = scale;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
  }
}
