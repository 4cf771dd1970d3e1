/*
 * Moves the schema from version 4 to 5 by adding a required author column to recipes. The
 * empty-string default keeps existing rows valid under NOT NULL.
 */
package com.solleto.broccoli;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class BroccoliDatabase_AutoMigration_4_5_Impl extends Migration {
  public BroccoliDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(final SQLiteConnection connection) {
    SQLite.execSQL(connection, "ALTER TABLE `recipes` ADD COLUMN `author` TEXT NOT NULL DEFAULT ''");
  }
}
