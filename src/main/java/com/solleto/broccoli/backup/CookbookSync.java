package com.solleto.broccoli.backup;

import android.content.Context;

import com.solleto.broccoli.BroccoliDatabase;

import java.util.Collections;
import java.util.Set;

// Shell: filled by the backup work.
public class CookbookSync {
  public CookbookSync(Context context, String cookbookId, BroccoliDatabase database,
      BackupService backupService) {
  }

  /** Ids of the cookbooks with sync work pending. */
  public static Set<String> pendingCookbooks(Context context) {
    return Collections.emptySet();
  }
}
