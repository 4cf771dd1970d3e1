package com.solleto.broccoli.category;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The one place screens and services read and write the categories of a cookbook. Writes run on
 * the common pool and complete their future when stored.
 */
@Singleton
public class CategoryRepository {
  private final CategoryDAO categoryDAO;

  @Inject
  CategoryRepository(Application application, CategoryDAO categoryDAO) {
    this.categoryDAO = categoryDAO;
  }

  /** All categories sorted by name. */
  public LiveData<List<Category>> getCategories() {
    return categoryDAO.observeAll();
  }

  /** All categories sorted by name, read on the calling (worker) thread. */
  public List<Category> getAll() {
    return categoryDAO.getAll();
  }

  /** Completes with the category, its new id set. */
  public CompletableFuture<Category> insert(Category category) {
    return CompletableFuture.supplyAsync(() -> {
      category.setId(categoryDAO.insert(category));
      return category;
    });
  }

  public CompletableFuture<Void> update(Category category) {
    return CompletableFuture.runAsync(() -> categoryDAO.update(category));
  }

  public CompletableFuture<Void> delete(Category category) {
    return CompletableFuture.runAsync(() -> categoryDAO.delete(category));
  }

  /** The stored category of this name, created if there is none. Runs on the calling thread. */
  public synchronized Category findOrCreate(String name) {
    Category category = categoryDAO.findByName(name);
    if (category == null) {
      category = new Category(name);
      category.setId(categoryDAO.insert(category));
    }
    return category;
  }
}
