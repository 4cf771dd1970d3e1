/*
 * Builds the backup screen from a preference XML and wires three entries: a backup into a document
 * the user creates, a restore from a document the user opens after a confirmation, and a NAS
 * settings dialog that starts an upload. Each of these hands its work to run(), which shows a
 * progress dialog that can't be cancelled, then toasts the outcome and refreshes the last-backup
 * summary on the UI thread. Blocking service calls are wrapped by async() so that their
 * IOException arrives as a failed future. Every preference key is a CookbookSync prefix followed
 * by the active cookbook's id.
 */
package com.solleto.broccoli.backup;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.solleto.broccoli.BroccoliApplication;
import com.solleto.broccoli.R;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.DateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.concurrent.CompletableFuture;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;
import okhttp3.HttpUrl;

/**
 * Backs up the active cookbook to a file the user picks or to a NAS folder, and restores a
 * backup file into it. The NAS settings are kept per cookbook (see CookbookSync).
 */
public class BackupAndRestoreFragment extends PreferenceFragmentCompat {
  /**
   * Set by AndroidSupportInjection in onAttach, before any preference click can reach them.
   */
  @Inject
  BackupService backupService;
  @Inject
  RestoreService restoreService;

  /**
   * Registered as a field initializer so the launcher exists before the fragment is created; a
   * null uri means the user left the picker without choosing.
   */
  private final ActivityResultLauncher<String> backupDocument = registerForActivityResult(
      new ActivityResultContracts.CreateDocument("application/zip"), uri -> {
        if (uri != null) {
          // Preferences and key are taken here on the main thread, because requireContext() would
          // throw if the fragment were detached by the time the background work ends.
          SharedPreferences preferences = preferences();
          String lastBackup = CookbookSync.LAST_BACKUP + cookbookId();
          run(async(() -> {
            backupService.backup(uri);
            // Stored only after backup() returns without throwing, so a failed write keeps the
            // previous last-backup time.
            preferences.edit().putLong(lastBackup, System.currentTimeMillis()).apply();
          }), R.string.backup_recipes_message, R.string.backup_failed_message);
        }
      });
  /**
   * Opening a document reads nothing yet; the restore waits for the confirmation in askRestore.
   */
  private final ActivityResultLauncher<String[]> restoreDocument = registerForActivityResult(
      new ActivityResultContracts.OpenDocument(), uri -> {
        if (uri != null) {
          askRestore(uri);
        }
      });

  @Override
  public void onAttach(@NonNull Context context) {
    // Injected before super.onAttach so the services are set when the creation callbacks run.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    setPreferencesFromResource(R.xml.backup_and_restore, rootKey);
    // LocalDate prints as ISO yyyy-MM-dd, giving a suggested name such as
    // broccoli-YYYY-MM-DD.broccoli-archive.
    onClick("backup_recipes", () ->
        backupDocument.launch("broccoli-" + LocalDate.now() + ".broccoli-archive"));
    onClick("restore_recipes", () -> restoreDocument.launch(new String[] {"*/*"}));
    onClick("backup_qnap", this::showQnapDialog);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Refreshed on each resume, so a backup recorded while the screen was away also shows.
    showLastBackup();
  }

  private void askRestore(Uri uri) {
    // The restore starts only from the positive button; cancel closes the question with no work.
    new MaterialAlertDialogBuilder(requireContext())
        .setMessage(R.string.restore_all_question)
        .setPositiveButton(R.string.restore, (dialog, which) -> run(
            async(() -> restoreService.restore(uri)),
            R.string.restore_completed_message, R.string.restore_failed_message))
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }

  private void showQnapDialog() {
    String id = cookbookId();
    SharedPreferences preferences = preferences();
    View view = getLayoutInflater().inflate(R.layout.dialog_backup_qnap, null);
    EditText folder = view.findViewById(R.id.qnap_folder);
    EditText username = view.findViewById(R.id.qnap_username);
    EditText password = view.findViewById(R.id.qnap_password);
    CompoundButton autoSync = view.findViewById(R.id.qnap_auto_sync);
    // Each field starts from this cookbook's stored value, or empty or unchecked when none is
    // stored.
    folder.setText(preferences.getString(CookbookSync.FOLDER + id, ""));
    username.setText(preferences.getString(CookbookSync.USERNAME + id, ""));
    password.setText(preferences.getString(CookbookSync.PASSWORD + id, ""));
    autoSync.setChecked(preferences.getBoolean(CookbookSync.AUTO_SYNC + id, false));
    AlertDialog dialog = new MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.backup_qnap)
        .setView(view)
        .setPositiveButton(R.string.backup, null)
        .setNegativeButton(android.R.string.cancel, null)
        .show();
    // Set after show(), so that an invalid entry keeps the dialog open.
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(button -> {
      String url = folder.getText().toString().trim();
      String user = username.getText().toString().trim();
      // HttpUrl.parse returns null for anything that is not a full http or https URL, such as an
      // empty field, so a bare folder name is refused here.
      if (HttpUrl.parse(url) == null) {
        folder.setError(getString(R.string.backup_qnap_invalid_folder));
      } else if (user.isEmpty()) {
        // Only the username is required; the password may be empty and is saved untrimmed.
        username.setError(getString(R.string.backup_qnap_invalid_username));
      } else {
        // Saved before the upload starts, because CookbookSync reads folder and credentials from
        // these preferences when it uploads.
        preferences.edit()
            .putString(CookbookSync.FOLDER + id, url)
            .putString(CookbookSync.USERNAME + id, user)
            .putString(CookbookSync.PASSWORD + id, password.getText().toString())
            .putBoolean(CookbookSync.AUTO_SYNC + id, autoSync.isChecked())
            .apply();
        dialog.dismiss();
        // sync() uploads at once whatever the auto sync switch says, for the id read when the
        // dialog opened.
        run(((BroccoliApplication) requireActivity().getApplication()).getCookbookSync(id).sync(),
            R.string.backup_qnap_complete, R.string.backup_qnap_failed);
      }
    });
  }

  /** Shows the progress dialog until the work is done, then the message of its outcome. */
  private void run(CompletableFuture<?> work, int done, int failed) {
    // Captured now, since the completion may run after this fragment is detached, when
    // requireActivity() would throw.
    Activity activity = requireActivity();
    AlertDialog progress = new MaterialAlertDialogBuilder(activity)
        .setView(R.layout.backup_and_restore_progress)
        .setCancelable(false)
        .show();
    // whenComplete can fire on the worker thread that finished the work, so the views are touched
    // only through runOnUiThread.
    work.whenComplete((result, failure) -> activity.runOnUiThread(() -> {
      // The window of a dialog on an activity that is gone (a turn of the device) was already removed.
      if (!activity.isDestroyed()) {
        progress.dismiss();
      }
      // failure is null only on success, which picks the done message; any exception picks the
      // failed one.
      Toast.makeText(activity, failure == null ? done : failed, Toast.LENGTH_LONG).show();
      // After a recreation this instance is no longer added and its preferences can't be found;
      // the new instance refreshes in onResume.
      if (isAdded()) {
        showLastBackup();
      }
    }));
  }

  private void showLastBackup() {
    // 0 means no backup recorded for this cookbook, which leaves the summary as the XML sets it.
    long time = preferences().getLong(CookbookSync.LAST_BACKUP + cookbookId(), 0);
    if (time != 0) {
      findPreference("last_backup").setSummary(DateFormat.getDateTimeInstance().format(new Date(time)));
    }
  }

  private void onClick(String key, Runnable action) {
    findPreference(key).setOnPreferenceClickListener(clicked -> {
      action.run();
      // Returning true marks the click as handled.
      return true;
    });
  }

  private SharedPreferences preferences() {
    return PreferenceManager.getDefaultSharedPreferences(requireContext());
  }

  /** The active cookbook, the one whose services were injected. */
  private String cookbookId() {
    return preferences().getString(BroccoliApplication.ACTIVE_COOKBOOK, "");
  }

  /**
   * Like Runnable, but may throw the IOException that the service methods declare.
   */
  private interface Work {
    void run() throws IOException;
  }

  private static CompletableFuture<Void> async(Work work) {
    // Runs on the common pool; wrapping the IOException unchecked completes the future
    // exceptionally, which run() shows as the failed message.
    return CompletableFuture.runAsync(() -> {
      try {
        work.run();
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    });
  }
}
