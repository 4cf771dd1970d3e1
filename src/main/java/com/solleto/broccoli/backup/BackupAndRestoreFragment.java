package com.solleto.broccoli.backup;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceFragmentCompat;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

// Shell: filled by the backup work.
public class BackupAndRestoreFragment extends PreferenceFragmentCompat {
  @Inject
  BackupService backupService;
  @Inject
  RestoreService restoreService;

  @Override
  public void onAttach(@NonNull Context context) {
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
  }
}
