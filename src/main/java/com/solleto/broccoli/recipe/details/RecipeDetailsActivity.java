package com.solleto.broccoli.recipe.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.databinding.ActivityRecipeDetailsBinding;
import com.solleto.broccoli.databinding.DirectionItemBinding;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.cooking.CookingAssistantActivity;
import com.solleto.broccoli.recipe.cooking.ScalingDialog;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;
import com.solleto.broccoli.recipe.sharing.ShareRecipeAsFileService;
import com.solleto.broccoli.recipe.sharing.ShareableRecipeBuilder;

import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.stream.Collectors;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * One recipe with every section that has content, its menu (edit, favorite, duplicate, delete,
 * share as text or as a file, PDF), ingredient scaling and the cooking assistant. It closes when
 * the recipe is deleted.
 */
public class RecipeDetailsActivity extends AppCompatActivity {
  /** Extra of the starting intent: the id (long) of the recipe shown. */
  public static final String RECIPE_ID = "recipe-id";
  private static final String INGREDIENT_SCALE = "ingredient-scale";

  @Inject
  RecipeRepository recipeRepository;
  @Inject
  ShareRecipeAsFileService shareRecipeAsFileService;
  @Inject
  ShareableRecipeBuilder shareableRecipeBuilder;

  private ActivityRecipeDetailsBinding binding;
  private Recipe recipe;
  private float ingredientScale = 1f;

  /** Writes the recipe shown as a PDF document to the place the user picked. */
  private final ActivityResultLauncher<String> createPdf = registerForActivityResult(
      new ActivityResultContracts.CreateDocument("application/pdf"), uri -> {
        if (uri != null && recipe != null) {
          Recipe shown = recipe;
          export(() -> {
            try (OutputStream output = getContentResolver().openOutputStream(uri)) {
              shareableRecipeBuilder.writePdf(shown, output);
            }
            return null;
          });
        }
      });

  /** The description with its web links clickable. */
  public static void bindDescription(TextView view, String description) {
    view.setText(description);
    Linkify.addLinks(view, Linkify.WEB_URLS);
  }

  /** One direction_item row per non-blank line, numbered from 1. */
  public static void bindDirections(LinearLayout view, String directions) {
    view.removeAllViews();
    LayoutInflater inflater = LayoutInflater.from(view.getContext());
    int position = 0;
    for (String direction : Recipe.lines(directions)) {
      DirectionItemBinding row = DirectionItemBinding.inflate(inflater, view, true);
      row.directionPosition.setText(String.valueOf(++position));
      row.setDirection(direction);
      row.executePendingBindings();
    }
  }

  /**
   * The category names joined by commas; nothing for no list. The same text is not set again, so the
   * form's watcher sees no change where there is none.
   */
  public static void bindCategories(TextView view, List<Category> categories) {
    String text = categories == null ? "" : categories.stream()
        .map(Category::getName).collect(Collectors.joining(", "));
    if (!text.contentEquals(view.getText())) {
      view.setText(text);
    }
  }

  /** The recipe shown; null until it is loaded. */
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
    binding.scrollView.setIngredientScale(scale);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_recipe_details);
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    setIngredientScale(savedInstanceState == null ? 1f
        : savedInstanceState.getFloat(INGREDIENT_SCALE, 1f));
    binding.scrollView.recipeScale.setOnClickListener(v ->
        new ScalingDialog().show(getSupportFragmentManager(), null));
    binding.fabCookingAssistant.setOnClickListener(v -> {
      if (recipe != null) {
        startActivity(new Intent(this, CookingAssistantActivity.class)
            .putExtra(CookingAssistantActivity.RECIPE_ID, recipe.getRecipeId())
            .putExtra(CookingAssistantActivity.INGREDIENT_SCALE, ingredientScale));
      }
    });
    // Every change of the stored recipe shows at once; a deleted recipe closes the screen.
    recipeRepository.getRecipe(getIntent().getLongExtra(RECIPE_ID, 0)).observe(this, stored -> {
      if (stored == null) {
        finish();
        return;
      }
      recipe = stored;
      binding.setRecipe(stored);
      invalidateOptionsMenu();
    });
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putFloat(INGREDIENT_SCALE, ingredientScale);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.details, menu);
    return true;
  }

  /** Like shows for a recipe that is no favorite, unlike for a favorite. */
  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    menu.findItem(R.id.action_details_like).setVisible(recipe != null && !recipe.isFavorite());
    menu.findItem(R.id.action_details_unlike).setVisible(recipe != null && recipe.isFavorite());
    return super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (recipe == null) {
      return super.onOptionsItemSelected(item);
    }
    if (id == R.id.action_details_edit) {
      startActivity(new Intent(this, CreateAndEditRecipeActivity.class)
          .putExtra(CreateAndEditRecipeActivity.RECIPE_ID, recipe.getRecipeId()));
    } else if (id == R.id.action_details_like || id == R.id.action_details_unlike) {
      recipe.setFavorite(id == R.id.action_details_like);
      recipeRepository.save(recipe);
    } else if (id == R.id.action_details_delete) {
      Recipe deleted = recipe;
      new MaterialAlertDialogBuilder(this)
          .setMessage(R.string.delete_recipe_question)
          .setPositiveButton(R.string.delete_action, (dialog, which) ->
              recipeRepository.delete(deleted).thenRun(() -> runOnUiThread(() -> {
                Toast.makeText(this, R.string.recipe_deleted_message, Toast.LENGTH_SHORT).show();
                finish();
              })))
          .setNegativeButton(android.R.string.cancel, null)
          .show();
    } else if (id == R.id.action_details_duplicate) {
      // The copy replaces this screen.
      recipeRepository.duplicate(recipe).whenComplete((copy, failure) -> runOnUiThread(() -> {
        if (failure != null) {
          Toast.makeText(this, R.string.recipe_could_not_be_saved_message, Toast.LENGTH_LONG).show();
          return;
        }
        startActivity(new Intent(this, RecipeDetailsActivity.class)
            .putExtra(RECIPE_ID, copy.getRecipeId()));
        finish();
      }));
    } else if (id == R.id.action_details_share || id == R.id.action_details_share_as_file) {
      Recipe shown = recipe;
      CharSequence title = item.getTitle();
      export(() -> id == R.id.action_details_share ? shareableRecipeBuilder.build(shown)
          : shareRecipeAsFileService.shareAsFile(shown)).thenAccept(intent -> runOnUiThread(() ->
              startActivity(Intent.createChooser(intent, title))));
    } else if (id == R.id.action_details_create_pdf) {
      createPdf.launch(recipe.getTitle() + ".pdf");
    } else {
      return super.onOptionsItemSelected(item);
    }
    return true;
  }

  /**
   * Runs the export (a share intent, a document) off the main thread; if it fails, says that the
   * recipe could not be exported.
   */
  private <T> CompletableFuture<T> export(Callable<T> work) {
    return CompletableFuture.supplyAsync(() -> {
      try {
        return work.call();
      } catch (Exception e) {
        runOnUiThread(() -> Toast.makeText(this, R.string.recipe_could_not_be_exported_message,
            Toast.LENGTH_LONG).show());
        throw new CompletionException(e);
      }
    });
  }

  @Override
  public boolean onSupportNavigateUp() {
    finish();
    return true;
  }
}
