/*
 * Moves the schema from version 6 to 7 by adding two nullable columns to recipes, originCountry
 * and originCode, in two statements. Existing rows get NULL in both.
 */
package com.solleto.broccoli;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class BroccoliDatabase_AutoMigration_6_7_Impl extends Migration {
  public BroccoliDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(final SQLiteConnection connection) {
    SQLite.execSQL(connection, "ALTER TABLE `recipes` ADD COLUMN `originCountry` TEXT DEFAULT NULL");
    SQLite.execSQL(connection, "ALTER TABLE `recipes` ADD COLUMN `originCode` TEXT DEFAULT NULL");
  }
}
