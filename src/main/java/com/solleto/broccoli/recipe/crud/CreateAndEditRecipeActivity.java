package com.solleto.broccoli.recipe.crud;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solleto.broccoli.BroccoliApplication;
import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.databinding.ActivityNewRecipeBinding;
import com.solleto.broccoli.di.ViewModelFactory;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.importing.RecipeImportService;
import com.solleto.broccoli.recipe.sharing.ShareRecipeAsFileService;
import com.solleto.broccoli.support.RatingService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * The recipe form, for a new recipe or (with the RECIPE_ID extra) a stored one, or filled from a
 * recipe file (ACTION_VIEW) or from the web page of a shared link (ACTION_SEND). Saving needs a
 * title; leaving with changes asks first.
 */
public class CreateAndEditRecipeActivity extends AppCompatActivity {
  /** Extra of the starting intent: the id (long) of the stored recipe to edit; none for a new one. */
  public static final String RECIPE_ID = "recipe-id";
  /** The setting whose category id (decimal) a new recipe starts in. */
  private static final String PREFERRED_CATEGORY = "preferred-category";
  private static final String PHOTO = "photo";
  /** The first web link of a shared text. */
  private static final Pattern LINK = Pattern.compile("https?://\\S+");
  /** Prefix of the extras with which the recipe catalog opens a listing's recipe file. */
  private static final String CATALOG = "chefpro.catalog.recipe.";

  @Inject
  ViewModelFactory viewModelFactory;
  @Inject
  RecipeImportService recipeImportService;
  @Inject
  ShareRecipeAsFileService shareRecipeAsFileService;
  @Inject
  RatingService ratingService;

  private ActivityNewRecipeBinding binding;
  private CreateAndEditRecipeViewModel viewModel;
  private List<Category> categories = new ArrayList<>();
  /** True while the form shows the recipe: the texts that sets are no change. */
  private boolean filling;
  /** The file the camera writes the photo to. */
  private File photo;

  private final ActivityResultLauncher<Uri> takePhoto = registerForActivityResult(
      new ActivityResultContracts.TakePicture(), taken -> {
        File file = photo;
        if (taken) {
          storeImage(Uri.fromFile(file)).whenComplete((name, failure) -> file.delete());
        } else {
          file.delete();
        }
      });

  private final ActivityResultLauncher<String> pickPhoto = registerForActivityResult(
      new ActivityResultContracts.GetContent(), uri -> {
        if (uri != null) {
          storeImage(uri);
        }
      });

  private final ActivityResultLauncher<String> pickMedia = registerForActivityResult(
      new ActivityResultContracts.GetMultipleContents(), uris -> {
        if (!uris.isEmpty()) {
          viewModel.storeMedia(uris).thenAccept(names -> runOnUiThread(() -> {
            viewModel.addMedia(names);
            if (names.size() < uris.size()) {
              Toast.makeText(this, R.string.recipe_media_error, Toast.LENGTH_LONG).show();
            }
          }));
        }
      });

  /** The photo icon: dark over the placeholder, white over a recipe photo. */
  public static void setCustomIconTint(ImageView view, String imageName) {
    view.setColorFilter(TextUtils.isEmpty(imageName)
        ? ContextCompat.getColor(view.getContext(), R.color.green_800) : Color.WHITE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null && savedInstanceState.getString(PHOTO) != null) {
      photo = new File(savedInstanceState.getString(PHOTO));
    }
    binding = DataBindingUtil.setContentView(this, R.layout.activity_new_recipe);
    viewModel = new ViewModelProvider(this, viewModelFactory).get(CreateAndEditRecipeViewModel.class);
    binding.setActivity(this);
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    binding.newCategories.setOnClickListener(v -> chooseCategories());
    viewModel.getCategories().observe(this, categories -> this.categories = categories);
    viewModel.getEditedRecipe().observe(this, recipe -> fillForm());
    getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
        leave();
      }
    });

    long recipeId = getIntent().getLongExtra(RECIPE_ID, 0);
    setTitle(recipeId == 0 ? R.string.new_recipe : R.string.edit_action);
    Uri file = getIntent().getData();
    if (Intent.ACTION_VIEW.equals(getIntent().getAction()) && file != null) {
      load(() -> CompletableFuture.supplyAsync(shareRecipeAsFileService.loadFromFile(file))
              .thenApply(this::withCatalogExtras),
          R.string.recipe_could_not_be_read_message);
    } else if (Intent.ACTION_SEND.equals(getIntent().getAction())) {
      Matcher link = LINK.matcher(String.valueOf(getIntent().getStringExtra(Intent.EXTRA_TEXT)));
      load(() -> link.find() ? recipeImportService.importRecipe(link.group())
              : CompletableFuture.failedFuture(new IllegalArgumentException("No link")),
          R.string.recipe_could_not_be_imported_message);
    } else {
      String preferred = PreferenceManager.getDefaultSharedPreferences(this)
          .getString(PREFERRED_CATEGORY, "");
      viewModel.start(recipeId, preferred.matches("\\d{1,18}") ? Long.parseLong(preferred) : 0);
    }
  }

  /**
   * Fills the form with the recipe that the source loads off the main thread; if it cannot, shows
   * the message and closes.
   */
  private void load(Supplier<CompletableFuture<Recipe>> source, int failureMessage) {
    viewModel.start(source).whenComplete((loaded, failure) -> runOnUiThread(() -> {
      if (failure != null && !isDestroyed()) {
        Toast.makeText(this, failureMessage, Toast.LENGTH_LONG).show();
        finish();
      }
    }));
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (photo != null) {
      outState.putString(PHOTO, photo.getPath());
    }
  }

  /** The fields' texts that Android puts back after a recreation are no change of the user's. */
  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    filling = true;
    super.onRestoreInstanceState(savedInstanceState);
    filling = false;
  }

  /** Shows the view model's recipe in the form at once. */
  private void fillForm() {
    filling = true;
    binding.setViewModel(viewModel);
    binding.executePendingBindings();
    filling = false;
  }

  /** Called for every text field's change; a change made by the user marks the form changed. */
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (!filling) {
      viewModel.setChanged();
    }
  }

  public void onSaveClick(Recipe recipe) {
    if (recipe == null) {
      return;
    }
    if (recipe.getTitle() == null || recipe.getTitle().trim().isEmpty()) {
      Toast.makeText(this, R.string.title_should_not_be_empty_message, Toast.LENGTH_LONG).show();
      return;
    }
    // One save at a time, so a second click can't store a new recipe twice.
    binding.buttonSaveRecipe.setEnabled(false);
    isSavedCatalogRecipe(recipe).whenComplete((found, failure) -> runOnUiThread(() -> {
      if (failure == null && !found) {
        save();
        return;
      }
      binding.buttonSaveRecipe.setEnabled(true);
      Toast.makeText(this, failure == null ? R.string.recipe_already_saved
          : R.string.recipe_could_not_be_saved_message, Toast.LENGTH_LONG).show();
    }));
  }

  private void save() {
    viewModel.save().whenComplete((saved, failure) -> runOnUiThread(() -> {
      if (failure != null) {
        binding.buttonSaveRecipe.setEnabled(true);
        Toast.makeText(this, R.string.recipe_could_not_be_saved_message, Toast.LENGTH_LONG).show();
        return;
      }
      rememberCatalogRevision();
      ratingService.recipeSaved(this);
      finish();
    }));
  }

  /**
   * The catalog's metadata that a listing's recipe file does not hold: catalog id, origin and, when
   * the file names none, the author. A recipe file opened otherwise stays as it is.
   */
  private Recipe withCatalogExtras(Recipe recipe) {
    Intent intent = getIntent();
    if (intent.getStringExtra(CATALOG + "id") != null) {
      recipe.setCatalogId(intent.getStringExtra(CATALOG + "id"));
      recipe.setOriginCountry(intent.getStringExtra(CATALOG + "origin"));
      recipe.setOriginCode(intent.getStringExtra(CATALOG + "originCode"));
      if (recipe.getAuthor().isEmpty()) {
        recipe.setAuthor(intent.getStringExtra(CATALOG + "author"));
      }
    }
    return recipe;
  }

  /**
   * Whether a new recipe with a catalog id is in a cookbook already: by that id, or as a copy saved
   * without it that has the same title, ingredients and directions.
   */
  private CompletableFuture<Boolean> isSavedCatalogRecipe(Recipe recipe) {
    if (recipe.getRecipeId() != 0 || recipe.getCatalogId() == null) {
      return CompletableFuture.completedFuture(false);
    }
    return ((BroccoliApplication) getApplication()).hasCatalogRecipe(recipe.getCatalogId(), recipe);
  }

  /** After a catalog listing's recipe is saved, the listing reads as saved at its revision. */
  private void rememberCatalogRevision() {
    ((BroccoliApplication) getApplication()).rememberPublicationRevision(
        getIntent().getStringExtra(CATALOG + "id"), getIntent().getStringExtra(CATALOG + "revision"));
  }

  /** Offers to take or pick a photo, and to remove the one there is. */
  public void onImageClick() {
    Recipe recipe = viewModel.getRecipe();
    if (recipe == null) {
      return;
    }
    List<String> choices = new ArrayList<>(List.of(getString(R.string.take_photo),
        getString(R.string.pick_photo)));
    if (!TextUtils.isEmpty(recipe.getImageName())) {
      choices.add(getString(R.string.remove_photo));
    }
    new MaterialAlertDialogBuilder(this)
        .setItems(choices.toArray(new String[0]), (dialog, which) -> {
          if (which == 0) {
            startCamera();
          } else if (which == 1) {
            pickPhoto.launch("image/*");
          } else {
            viewModel.setImage(null);
          }
        })
        .show();
  }

  public void pickRecipeMedia() {
    if (viewModel.getRecipe() != null) {
      pickMedia.launch("image/*");
    }
  }

  /** Offers the media files, one of which is removed. */
  public void removeRecipeMedia() {
    Recipe recipe = viewModel.getRecipe();
    if (recipe == null || recipe.getMediaFiles().isEmpty()) {
      return;
    }
    String[] items = new String[recipe.getMediaFiles().size()];
    for (int i = 0; i < items.length; i++) {
      items[i] = getString(R.string.recipe_media_item, i + 1);
    }
    new MaterialAlertDialogBuilder(this)
        .setTitle(R.string.recipe_media_remove)
        .setItems(items, (dialog, which) -> viewModel.removeMedia(which))
        .show();
  }

  private void startCamera() {
    try {
      photo = File.createTempFile("photo-", ".jpg", getCacheDir());
      takePhoto.launch(FileProvider.getUriForFile(this,
          "pt.palhotadoce.receitas.fileprovider", photo));
    } catch (IOException e) {
      Toast.makeText(this, R.string.image_could_not_be_created_message, Toast.LENGTH_LONG).show();
    }
  }

  private CompletableFuture<String> storeImage(Uri uri) {
    return viewModel.storeImage(uri).whenComplete((name, failure) -> runOnUiThread(() -> {
      if (failure != null) {
        Toast.makeText(this, R.string.image_could_not_be_created_message, Toast.LENGTH_LONG)
            .show();
      } else {
        viewModel.setImage(name);
      }
    }));
  }

  /** The recipe's categories, picked from the stored ones. */
  private void chooseCategories() {
    Recipe recipe = viewModel.getRecipe();
    if (recipe == null) {
      return;
    }
    if (categories.isEmpty()) {
      new MaterialAlertDialogBuilder(this)
          .setMessage(R.string.no_categories_message)
          .setPositiveButton(android.R.string.ok, null)
          .show();
      return;
    }
    String[] names = new String[categories.size()];
    boolean[] checked = new boolean[names.length];
    for (int i = 0; i < names.length; i++) {
      Category category = categories.get(i);
      names[i] = category.getName();
      checked[i] = recipe.getCategories().stream().anyMatch(c -> c.getId() == category.getId());
    }
    new MaterialAlertDialogBuilder(this)
        .setTitle(R.string.categories)
        .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> {
          List<Category> chosen = new ArrayList<>();
          for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
              chosen.add(categories.get(i));
            }
          }
          recipe.setCategories(chosen);
        })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  /** Closes the form, after asking when there are unsaved changes. */
  private void leave() {
    if (!viewModel.isChanged()) {
      finish();
      return;
    }
    new MaterialAlertDialogBuilder(this)
        .setMessage(R.string.discard_changes_question)
        .setPositiveButton(R.string.discard_action, (dialog, which) -> finish())
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  @Override
  public boolean onSupportNavigateUp() {
    leave();
    return true;
  }
}
