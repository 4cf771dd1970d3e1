package com.solleto.broccoli.settings;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceFragmentCompat;

import com.solleto.broccoli.category.CategoryRepository;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

// Shell: filled by the settings work.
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
  }
}
