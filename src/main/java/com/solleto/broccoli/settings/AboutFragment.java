/*
 * Loads the about screen from R.xml.about and shows the license text in a dialog when that entry
 * is tapped.
 */
package com.solleto.broccoli.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solleto.broccoli.R;

/** Version, project page, privacy policy and the open source licenses. */
public class AboutFragment extends PreferenceFragmentCompat {
  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    setPreferencesFromResource(R.xml.about, rootKey);
    // The key must match the one in R.xml.about.
    findPreference("open-source-licenses").setOnPreferenceClickListener(preference -> {
      new MaterialAlertDialogBuilder(requireContext())
          .setTitle(preference.getTitle())
          .setMessage(R.string.open_source_licenses_text)
          .setPositiveButton(android.R.string.ok, null)
          .show();
      // Returning true marks the click as handled.
      return true;
    });
  }
}
