package com.solleto.broccoli.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.solleto.broccoli.R;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository;

import java.util.List;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * The app's settings. Theme and language apply at once; BroccoliApplication applies the stored
 * theme at each start, and AppCompat keeps the app's locales.
 */
public class SettingsFragment extends PreferenceFragmentCompat {
  @Inject
  CategoryRepository categoryRepository;

  @Override
  public void onAttach(@NonNull Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    setPreferencesFromResource(R.xml.settings, rootKey);
    findPreference("theme").setOnPreferenceChangeListener((preference, value) -> {
      AppCompatDelegate.setDefaultNightMode(nightMode((String) value));
      return true;
    });
    // The empty tag gives the empty list, which follows the system's language.
    findPreference("language").setOnPreferenceChangeListener((preference, value) -> {
      AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags((String) value));
      return true;
    });
    ListPreference preferredCategory = findPreference("preferred-category");
    categoryRepository.getCategories().observe(this, categories -> {
      preferredCategory.setEntries(categories.stream().map(Category::getName)
          .toArray(CharSequence[]::new));
      preferredCategory.setEntryValues(categories.stream().map(c -> String.valueOf(c.getId()))
          .toArray(CharSequence[]::new));
      // The entries alone don't redraw the row; setting its summary provider again shows the chosen name.
      preferredCategory.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
    });
  }

  /** The night mode of a theme_values value, as BroccoliApplication maps it at start. */
  private int nightMode(String value) {
    if (getString(R.string.MODE_NIGHT_NO).equals(value)) {
      return AppCompatDelegate.MODE_NIGHT_NO;
    } else if (getString(R.string.MODE_NIGHT_YES).equals(value)) {
      return AppCompatDelegate.MODE_NIGHT_YES;
    }
    return AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
  }
}
