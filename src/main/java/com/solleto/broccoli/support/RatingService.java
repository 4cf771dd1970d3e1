package com.solleto.broccoli.support;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solleto.broccoli.R;

/**
 * Counts the saved recipes and, from the THRESHOLD-th on, asks whether the user wants to rate the
 * app until the question is answered; then never again. Count and answer live in the default
 * preferences, so they hold across starts and cookbooks.
 */
public class RatingService {
  static final int THRESHOLD = 5;
  private static final String SAVED_RECIPES = "rating-saved-recipes";
  private static final String ANSWERED = "rating-answered";

  /** Told of each saved recipe by the editor, which is the activity passed. */
  public void recipeSaved(AppCompatActivity activity) {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    if (preferences.getBoolean(ANSWERED, false)) {
      return;
    }
    int saved = preferences.getInt(SAVED_RECIPES, 0) + 1;
    preferences.edit().putInt(SAVED_RECIPES, saved).apply();
    // A finishing activity would take the question with it; the next save asks.
    if (saved < THRESHOLD || activity.isFinishing()) {
      return;
    }
    new MaterialAlertDialogBuilder(activity)
        .setMessage(R.string.rate_the_app)
        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
          preferences.edit().putBoolean(ANSWERED, true).apply();
          SupportFragment.openUrl(activity, activity.getString(R.string.store_url));
        })
        .setNegativeButton(android.R.string.no, (dialog, which) ->
            preferences.edit().putBoolean(ANSWERED, true).apply())
        .show();
  }
}
