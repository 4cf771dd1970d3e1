package com.solleto.broccoli.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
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
    if (saved < THRESHOLD) {
      return;
    }
    // The editor may finish right after the save; then the activity that comes back asks.
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!activity.isFinishing()) {
        ask(activity, preferences);
        return;
      }
      Application application = activity.getApplication();
      application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityResumed(@NonNull Activity resumed) {
          application.unregisterActivityLifecycleCallbacks(this);
          ask(resumed, preferences);
        }

        @Override
        public void onActivityCreated(@NonNull Activity a, Bundle savedInstanceState) {}

        @Override
        public void onActivityStarted(@NonNull Activity a) {}

        @Override
        public void onActivityPaused(@NonNull Activity a) {}

        @Override
        public void onActivityStopped(@NonNull Activity a) {}

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle outState) {}

        @Override
        public void onActivityDestroyed(@NonNull Activity a) {}
      });
    });
  }

  private static void ask(Context context, SharedPreferences preferences) {
    new MaterialAlertDialogBuilder(context)
        .setMessage(R.string.rate_the_app)
        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
          preferences.edit().putBoolean(ANSWERED, true).apply();
          SupportFragment.openUrl(context, context.getString(R.string.store_url));
        })
        .setNegativeButton(android.R.string.no, (dialog, which) ->
            preferences.edit().putBoolean(ANSWERED, true).apply())
        .show();
  }
}
