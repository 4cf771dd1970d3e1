package com.solleto.broccoli.recipe.crud;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.solleto.broccoli.di.ViewModelFactory;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.importing.RecipeImportService;
import com.solleto.broccoli.recipe.sharing.ShareRecipeAsFileService;
import com.solleto.broccoli.support.RatingService;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

// Shell: filled by the recipe editor work.
public class CreateAndEditRecipeActivity extends AppCompatActivity {
  @Inject
  ViewModelFactory viewModelFactory;
  @Inject
  RecipeImportService recipeImportService;
  @Inject
  ShareRecipeAsFileService shareRecipeAsFileService;
  @Inject
  RatingService ratingService;

  public static void setCustomIconTint(ImageView view, String imageName) {
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
  }

  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  public void onSaveClick(Recipe recipe) {
  }

  public void onImageClick() {
  }

  public void pickRecipeMedia() {
  }

  public void removeRecipeMedia() {
  }
}
