/*
 * Moves the database schema from version 3 to 4 by adding a mediaFiles text column to recipes,
 * which gets an empty string in existing rows.
 */
package com.solleto.broccoli;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class BroccoliDatabase_AutoMigration_3_4_Impl extends Migration {
  public BroccoliDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(final SQLiteConnection connection) {
    SQLite.execSQL(connection, "ALTER TABLE `recipes` ADD COLUMN `mediaFiles` TEXT DEFAULT ''");
  }
}
