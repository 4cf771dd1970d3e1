package com.solleto.broccoli.backup;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;
import androidx.room.InvalidationTracker;

import com.solleto.broccoli.BroccoliDatabase;
import com.solleto.broccoli.di.DatabaseModule;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Keeps one cookbook's archive in its NAS folder: an upload is a WebDAV PUT of the archive from
 * BackupService into the folder URL with basic authentication. With auto sync on, each change to
 * the cookbook's recipes or categories marks it pending (kept in preferences) and starts an
 * upload; only a successful upload clears the mark, and a cookbook left pending is uploaded when
 * its CookbookSync is next created. The settings are preferences keyed by prefix + cookbook id;
 * the file in the folder is named after the cookbook's database.
 */
public class CookbookSync {
  public static final String FOLDER = "qnap-folder:";
  public static final String USERNAME = "qnap-username:";
  public static final String PASSWORD = "qnap-password:";
  public static final String AUTO_SYNC = "qnap-auto-sync:";
  /** The time of the cookbook's last successful backup, in milliseconds. */
  public static final String LAST_BACKUP = "last-backup:";
  private static final String PENDING = "cookbook-sync-pending";
  private static final OkHttpClient HTTP = new OkHttpClient();

  private final SharedPreferences preferences;
  private final File cacheDir;
  private final String cookbookId;
  private final BroccoliDatabase database;
  private final BackupService backupService;
  /** Whether an upload has been started that has not yet read the cookbook. */
  private final AtomicBoolean queued = new AtomicBoolean();
  private final InvalidationTracker.Observer changes = new InvalidationTracker.Observer(
      new String[] {"recipes", "categories", "recipe_categories"}) {
    @Override
    public void onInvalidated(@NonNull Set<String> tables) {
      if (autoSync()) {
        setPending(true);
        start();
      }
    }
  };
  private boolean watching;

  public CookbookSync(Context context, String cookbookId, BroccoliDatabase database,
      BackupService backupService) {
    this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    this.cacheDir = context.getCacheDir();
    this.cookbookId = cookbookId;
    this.database = database;
    this.backupService = backupService;
    CompletableFuture.runAsync(this::watch);
    if (pendingCookbooks(context).contains(cookbookId)) {
      start();
    }
  }

  /** Ids of the cookbooks with sync work pending. */
  public static Set<String> pendingCookbooks(Context context) {
    return new HashSet<>(PreferenceManager.getDefaultSharedPreferences(context)
        .getStringSet(PENDING, Collections.emptySet()));
  }

  /** Uploads the archive now, on a background thread; fails if the upload fails. */
  public CompletableFuture<Void> sync() {
    return CompletableFuture.runAsync(this::upload);
  }

  /** Starts an upload unless one is waiting to start already; a failure leaves the mark. */
  private void start() {
    if (queued.compareAndSet(false, true)) {
      sync().exceptionally(failure -> null);
    }
  }

  /**
   * Watches the cookbook's tables once it has auto sync. Adding the observer opens the database,
   * so this runs off the main thread and leaves the databases of other cookbooks closed.
   */
  private synchronized void watch() {
    if (!watching && autoSync()) {
      database.getInvalidationTracker().addObserver(changes);
      watching = true;
    }
  }

  private boolean autoSync() {
    return preferences.getBoolean(AUTO_SYNC + cookbookId, false)
        && !preferences.getString(FOLDER + cookbookId, "").isEmpty();
  }

  private synchronized void upload() {
    watch();
    queued.set(false);
    String folder = preferences.getString(FOLDER + cookbookId, "");
    HttpUrl url = HttpUrl.get(folder.endsWith("/") ? folder : folder + "/")
        .resolve(DatabaseModule.databaseName(cookbookId) + ".broccoli-archive");
    File archive = null;
    try {
      archive = File.createTempFile("sync-", ".broccoli-archive", cacheDir);
      try (OutputStream output = new FileOutputStream(archive)) {
        backupService.backup(output);
      }
      Request request = new Request.Builder().url(url)
          .header("Authorization", Credentials.basic(
              preferences.getString(USERNAME + cookbookId, ""),
              preferences.getString(PASSWORD + cookbookId, ""), StandardCharsets.UTF_8))
          .put(RequestBody.create(archive, MediaType.get("application/zip")))
          .build();
      try (Response response = HTTP.newCall(request).execute()) {
        if (!response.isSuccessful()) {
          throw new IOException("Upload failed: HTTP " + response.code());
        }
      }
      preferences.edit().putLong(LAST_BACKUP + cookbookId, System.currentTimeMillis()).apply();
      // A change since this upload read the cookbook has started another one: the mark stays.
      if (!queued.get()) {
        setPending(false);
      }
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } finally {
      if (archive != null) {
        archive.delete();
      }
    }
  }

  private void setPending(boolean pending) {
    synchronized (CookbookSync.class) {
      Set<String> ids = new HashSet<>(preferences.getStringSet(PENDING, Collections.emptySet()));
      if (pending ? ids.add(cookbookId) : ids.remove(cookbookId)) {
        preferences.edit().putStringSet(PENDING, ids).commit();
      }
    }
  }
}
