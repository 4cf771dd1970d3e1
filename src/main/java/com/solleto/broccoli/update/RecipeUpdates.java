/*
 * Checks for a newer build of the running app, offers it in a dialog, downloads the archive into
 * the cache directory, verifies it against the installed package and hands it to the system
 * installer. The check and download calls run on a background pool through CompletableFuture, and
 * their results are applied back on the UI thread, where the busy flags and the pending file are
 * updated. A verified archive stays in pendingApk until the installer opens, including across a
 * detour to the unknown-sources settings screen. Its file name survives activity recreation
 * through saveState and the constructor's Bundle.
 */
package com.solleto.broccoli.update;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;

import com.solleto.broccoli.R;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;

public final class RecipeUpdates {

    /**
     * Bundle key for the pending archive; only the bare file name is stored, and it is resolved
     * against the cache directory again on restore.
     */
    private static final String PENDING_APK = "recipe-pending-update-apk";

    private final AppCompatActivity activity;
    private final RecipeUpdateClient client = new RecipeUpdateClient();
    private final ActivityResultLauncher<Intent> permissionSettings;
    /**
     * Verified archive waiting for the installer; at most one is kept, and older files are deleted
     * when it is replaced.
     */
    private File pendingApk;
    /**
     * Zero until the first release is shown, so the first automatic result is always offered; it
     * is not written by saveState, so it resets when the activity is recreated.
     */
    private int lastOfferedVersion;
    private boolean checking;
    private boolean downloading;
    private boolean manualRequested;

    public RecipeUpdates(AppCompatActivity activity, Bundle state) {
        this.activity = activity;
        if (state != null) {
            String name = state.getString(PENDING_APK);
            // Only names like "update-42.apk" are accepted, so a restored value cannot point
            // outside the cache directory; "../x.apk" or "other.apk" leave pendingApk null.
            if (name != null && name.matches("update-[0-9]+\\.apk")) {
                pendingApk = new File(activity.getCacheDir(), name);
            }
        }
        // AndroidX requires this registration before the activity reaches STARTED, so the object
        // must be built early, such as in onCreate. On return from settings, the installer opens
        // only if an archive is pending and permission is now granted.
        permissionSettings = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (pendingApk != null && activity.getPackageManager().canRequestPackageInstalls()) openInstaller();
        });
    }

    /**
     * Counterpart of the constructor's restore; pass the same Bundle from onSaveInstanceState.
     */
    public void saveState(Bundle state) {
        if (pendingApk != null) state.putString(PENDING_APK, pendingApk.getName());
    }

    public void check(boolean manual) {
        if(!"fdroid".equals("fdroid")) {
            if(manual) openPortal();
            return;
        }
        // A manual request arriving during an automatic check is merged, so its result is still
        // shown, for example with the "up to date" dialog.
        if(checking) { manualRequested |= manual; return; }
        // No new check starts while an archive is downloading.
        if(downloading) return;
        checking = true;
        manualRequested = manual;
        CompletableFuture.supplyAsync(() -> {
            try {
                return client.check(1043000);
            } catch(Exception exception) {
                // Wrapping makes the failure reach whenComplete as a non-null error with a null
                // release.
                throw new CompletionException(exception);
            }
        }).whenComplete((release, error) -> activity.runOnUiThread(() -> {
            checking = false;
            // Read and cleared before the lifecycle test, so a discarded result does not carry a
            // manual flag into the next check.
            boolean explicit = manualRequested;
            manualRequested = false;
            // Results are dropped when the activity is finishing, destroyed or below STARTED, so
            // no dialog is built over a hidden or dead window. The flags were already reset, so
            // later checks still run.
            if(!isActive() || !activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
            if(release != null) {
                // Automatic checks offer each version once per instance; manual checks always show
                // it.
                if(explicit || release.versionCode() != lastOfferedVersion) {
                    lastOfferedVersion = release.versionCode();
                    showRelease(release);
                }
            } else if(explicit) {
                // With no release, a null error means nothing newer was found, while a non-null
                // error means the check itself failed.
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.recipe_updates)
                        .setMessage(error == null ? R.string.recipe_updates_current : R.string.recipe_updates_check_failed)
                        .setPositiveButton(android.R.string.ok, null)
                        .setNeutralButton(R.string.recipe_updates_portal, (dialog, which) -> openPortal())
                        .show();
            }
        }));
    }

    private void showRelease(RecipeUpdateClient.Release release) {
        String title = activity.getString(R.string.recipe_updates_available, release.version());
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setPositiveButton(R.string.recipe_updates_install, (value, which) -> download(release))
                .setNegativeButton(android.R.string.cancel, null)
                .setNeutralButton(R.string.recipe_updates_portal, (value, which) -> openPortal());
        // Notes that are blank after trimming are left out, so the dialog shows just the title and
        // buttons.
        if(!release.notes().trim().isEmpty()) dialog.setMessage(release.notes());
        dialog.show();
    }

    private void download(RecipeUpdateClient.Release release) {
        downloading = true;
        Toast.makeText(activity, R.string.recipe_updates_downloading, Toast.LENGTH_SHORT).show();
        // The directory is resolved on the calling thread and only the File is passed into the
        // background task.
        File cache = activity.getCacheDir();
        CompletableFuture.supplyAsync(() -> {
            try {
                return client.download(cache, release);
            } catch(Exception exception) {
                throw new CompletionException(exception);
            }
        }).whenComplete((apk, error) -> activity.runOnUiThread(() -> {
            downloading = false;
            // If the activity went away during the download, the file is removed instead of being
            // kept pending; apk is null when the download failed.
            if(!isActive()) { if(apk != null) apk.delete(); return; }
            // A failed download or an archive that fails verification is deleted, so only verified
            // files ever become pending.
            if(error != null || !matchesInstalledApp(apk, release.versionCode())) {
                if(apk != null) apk.delete();
                showError(R.string.recipe_updates_download_failed);
                return;
            }
            // At most one pending archive is kept; the older file is removed, unless the same version
            // was downloaded again into the same file.
            if(pendingApk != null && !pendingApk.equals(apk)) pendingApk.delete();
            pendingApk = apk;
            // Without install permission, the user is sent to settings; the launcher callback from
            // the constructor resumes the install afterwards.
            if(activity.getPackageManager().canRequestPackageInstalls()) openInstaller();
            else new AlertDialog.Builder(activity)
                    .setMessage(R.string.recipe_updates_permission)
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(R.string.settings, (value, which) -> {
                        try {
                            permissionSettings.launch(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                                    .setData(Uri.parse("package:" + activity.getPackageName())));
                        } catch(ActivityNotFoundException exception) {
                            showError(R.string.recipe_updates_download_failed);
                        }
                    }).show();
        }));
    }

    // Accepts only an archive of this app with the expected version, signed like the installed app.
    private boolean matchesInstalledApp(File apk, int versionCode) {
        PackageManager packages = activity.getPackageManager();
        PackageInfo archive = packages.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        // An empty signature list is rejected up front, so it can never match the installed
        // signatures trivially.
        if(archive == null || !activity.getPackageName().equals(archive.packageName) || archive.versionCode != versionCode
                || archive.signatures == null || archive.signatures.length == 0) return false;
        try {
            PackageInfo installed = packages.getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element in order, so the signer sets must match
            // exactly.
            return Arrays.equals(installed.signatures, archive.signatures);
        } catch(PackageManager.NameNotFoundException exception) {
            return false;
        }
    }

    private void openInstaller() {
        // The restored file may have been removed from the cache since it was saved.
        if(pendingApk == null || !pendingApk.isFile()) { showError(R.string.recipe_updates_download_failed); return; }
        try {
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths; the read grant lets the installer open the content URI.
            Uri source = FileProvider.getUriForFile(activity, "pt.palhotadoce.receitas.fileprovider", pendingApk);
            activity.startActivity(new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(source, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch(ActivityNotFoundException | IllegalArgumentException exception) {
            showError(R.string.recipe_updates_download_failed);
        }
    }

    private void openPortal() {
        try { activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://updates.example/updates/receitas/"))); }
        catch(ActivityNotFoundException exception) { showError(R.string.recipe_updates_error); }
    }

    private boolean isActive() {
        // Used before touching UI or keeping files after background work finishes.
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    private void showError(@StringRes int message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
