package com.solleto.broccoli.category;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.inject.Inject;

/** The category list and its edits, for the categories screen and its dialog. */
public class CategoryViewModel extends ViewModel {
  private final CategoryRepository categoryRepository;
  private final LiveData<List<Category>> categories;

  @Inject
  CategoryViewModel(CategoryRepository categoryRepository) {
    this.categoryRepository = categoryRepository;
    this.categories = categoryRepository.getCategories();
  }

  /** All categories sorted by name. */
  public LiveData<List<Category>> getCategories() {
    return categories;
  }

  /**
   * Inserts a new category (id 0) or renames a stored one. Completes with false, storing nothing,
   * when another category already has the name in any case.
   */
  public CompletableFuture<Boolean> save(Category category) {
    return CompletableFuture.supplyAsync(() -> {
      for (Category other : categoryRepository.getAll()) {
        if (other.getId() != category.getId() && category.getName().equalsIgnoreCase(other.getName())) {
          return false;
        }
      }
      (category.getId() == 0 ? categoryRepository.insert(category) : categoryRepository.update(category)).join();
      return true;
    });
  }

  /** Deletes the category and its links to recipes; the recipes stay. */
  public CompletableFuture<Void> delete(Category category) {
    return categoryRepository.delete(category);
  }
}
