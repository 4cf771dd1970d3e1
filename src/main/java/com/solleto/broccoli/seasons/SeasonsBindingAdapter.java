package com.solleto.broccoli.seasons;

import android.widget.LinearLayout;

import javax.inject.Inject;

// Shell: filled by the seasons work.
public class SeasonsBindingAdapter {
  @Inject
  public SeasonsBindingAdapter() {
  }

  public void bindIngredients(LinearLayout container, String ingredients, float scale) {
  }
}
