package com.solleto.broccoli.recipe.cooking;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solleto.broccoli.di.ViewModelFactory;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

// Shell: filled by the cooking assistant work.
public class CookingAssistantActivity extends AppCompatActivity {
  /** Extras of the starting intent: the recipe's id (long) and the ingredient scale (float). */
  public static final String RECIPE_ID = "recipe-id";
  public static final String INGREDIENT_SCALE = "ingredient-scale";

  @Inject
  ViewModelFactory viewModelFactory;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
  }
}
