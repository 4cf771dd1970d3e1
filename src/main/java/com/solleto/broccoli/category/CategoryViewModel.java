package com.solleto.broccoli.category;

import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

// Shell: filled by the categories work.
public class CategoryViewModel extends ViewModel {
  @Inject
  CategoryViewModel(CategoryRepository categoryRepository) {
  }
}
