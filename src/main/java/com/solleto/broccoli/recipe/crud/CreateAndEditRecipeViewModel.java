package com.solleto.broccoli.recipe.crud;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeRepository;
import com.solleto.broccoli.recipe.images.RecipeImageService;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;

import javax.inject.Inject;

/**
 * The recipe of the form and whether it was changed. Image and media files are stored as soon as
 * they are chosen: those of an edit that is left unsaved are deleted again, and those the saved
 * recipe no longer uses are deleted after saving.
 */
public class CreateAndEditRecipeViewModel extends ViewModel {
  private final RecipeRepository recipeRepository;
  private final RecipeImageService recipeImageService;
  private final CategoryRepository categoryRepository;
  private final MutableLiveData<Recipe> recipe = new MutableLiveData<>();
  private final List<String> addedFiles = new ArrayList<>();
  private final List<String> droppedFiles = new ArrayList<>();
  private boolean started;
  /** The loading of the recipe given to the form (a recipe file, a web page), once started. */
  private CompletableFuture<Recipe> loading;
  private boolean changed;

  @Inject
  CreateAndEditRecipeViewModel(RecipeRepository recipeRepository,
      RecipeImageService recipeImageService, CategoryRepository categoryRepository) {
    this.recipeRepository = recipeRepository;
    this.recipeImageService = recipeImageService;
    this.categoryRepository = categoryRepository;
  }

  /** The recipe edited; null until the form is filled. */
  public Recipe getRecipe() {
    return recipe.getValue();
  }

  /** Set once, when the recipe to edit is ready. */
  public LiveData<Recipe> getEditedRecipe() {
    return recipe;
  }

  public LiveData<List<Category>> getCategories() {
    return categoryRepository.getCategories();
  }

  /**
   * Fills the form once per view model, off the main thread: with the stored recipe of this id,
   * or for id 0 (or a recipe that is gone) a new recipe, in the category of that id when it exists.
   */
  public void start(long recipeId, long categoryId) {
    if (started) {
      return;
    }
    started = true;
    CompletableFuture.runAsync(() -> {
      Recipe stored = recipeId == 0 ? null : recipeRepository.find(recipeId);
      if (stored == null) {
        stored = new Recipe();
        for (Category category : categoryRepository.getAll()) {
          if (category.getId() == categoryId) {
            stored.setCategories(new ArrayList<>(List.of(category)));
          }
        }
      }
      recipe.postValue(stored);
    });
  }

  /**
   * Fills the form once per view model with the unsaved recipe that the source's loading completes
   * with; its image and media files count as stored for this edit, and leaving it asks first. Each
   * call returns that same loading, so a recreated screen sees its outcome too.
   */
  public CompletableFuture<Recipe> start(Supplier<CompletableFuture<Recipe>> source) {
    if (loading == null) {
      started = true;
      loading = source.get().thenApply(loaded -> {
        if (loaded.getImageName() != null && !loaded.getImageName().isEmpty()) {
          addedFiles.add(loaded.getImageName());
        }
        addedFiles.addAll(loaded.getMediaFiles());
        changed = true;
        recipe.postValue(loaded);
        return loaded;
      });
    }
    return loading;
  }

  public boolean isChanged() {
    return changed;
  }

  public void setChanged() {
    changed = true;
  }

  /** Stores a compressed copy of the picture; completes with its name. */
  public CompletableFuture<String> storeImage(Uri uri) {
    return CompletableFuture.supplyAsync(() -> {
      try {
        return recipeImageService.saveImage(uri);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    });
  }

  /** Stores copies of the files; completes with the names of those that could be stored. */
  public CompletableFuture<List<String>> storeMedia(List<Uri> uris) {
    return CompletableFuture.supplyAsync(() -> {
      List<String> names = new ArrayList<>();
      for (Uri uri : uris) {
        try {
          names.add(recipeImageService.saveMediaFile(uri));
        } catch (IOException | RuntimeException e) {
          // Left out; the caller tells the user that not every file was added.
        }
      }
      return names;
    });
  }

  /** Makes a stored image (or null for none) the recipe's image. */
  public void setImage(String name) {
    drop(getRecipe().getImageName());
    if (name != null) {
      addedFiles.add(name);
    }
    getRecipe().setImageName(name);
    changed = true;
  }

  public void addMedia(List<String> names) {
    addedFiles.addAll(names);
    List<String> mediaFiles = new ArrayList<>(getRecipe().getMediaFiles());
    mediaFiles.addAll(names);
    getRecipe().setMediaFiles(mediaFiles);
    changed = true;
  }

  public void removeMedia(int index) {
    List<String> mediaFiles = new ArrayList<>(getRecipe().getMediaFiles());
    drop(mediaFiles.remove(index));
    getRecipe().setMediaFiles(mediaFiles);
    changed = true;
  }

  /** Saves the recipe, new or edited; then deletes the files it no longer uses. */
  public CompletableFuture<Recipe> save() {
    return recipeRepository.save(getRecipe()).thenApply(saved -> {
      droppedFiles.forEach(recipeImageService::delete);
      droppedFiles.clear();
      addedFiles.clear();
      changed = false;
      return saved;
    });
  }

  /** A file chosen in this edit goes at once; a saved one once the recipe is saved. */
  private void drop(String name) {
    if (name == null || name.isEmpty()) {
      return;
    }
    if (addedFiles.remove(name)) {
      recipeImageService.delete(name);
    } else {
      droppedFiles.add(name);
    }
  }

  /** Leaving without saving deletes the files stored for this edit. */
  @Override
  protected void onCleared() {
    addedFiles.forEach(recipeImageService::delete);
  }
}
