package com.solleto.broccoli.support;

import androidx.appcompat.app.AppCompatActivity;

// Shell: filled by the support work.
public class RatingService {
  /** Told of each saved recipe by the editor, which is the activity passed. */
  public void recipeSaved(AppCompatActivity activity) {
  }
}
