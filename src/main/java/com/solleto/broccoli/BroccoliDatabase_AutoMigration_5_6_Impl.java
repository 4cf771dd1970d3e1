/*
 * Moves the schema from version 5 to 6 by rebuilding recipes with a new catalogId column. The rows
 * are copied into a temporary table, the old table is dropped, the new one is renamed into its
 * place, and then a unique index on catalogId is created.
 */
package com.solleto.broccoli;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

final class BroccoliDatabase_AutoMigration_5_6_Impl extends Migration {
  public BroccoliDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(final SQLiteConnection connection) {
    // recipeId is part of the copied column list, so existing ids and their order are kept.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_recipes` (`recipeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `imageName` TEXT, `mediaFiles` TEXT DEFAULT '', `description` TEXT, `servings` TEXT, `preparationTime` TEXT, `source` TEXT, `author` TEXT NOT NULL DEFAULT '', `catalogId` TEXT, `ingredients` TEXT, `directions` TEXT, `nutritionalValues` TEXT, `notes` TEXT, `favorite` INTEGER NOT NULL)");
    // catalogId is not in the column list, so every copied row gets NULL there. SQLite's unique
    // index allows many NULLs, so the index at the end builds without conflicts.
    SQLite.execSQL(connection, "INSERT INTO `_new_recipes` (`recipeId`,`title`,`imageName`,`mediaFiles`,`description`,`servings`,`preparationTime`,`source`,`author`,`ingredients`,`directions`,`nutritionalValues`,`notes`,`favorite`) SELECT `recipeId`,`title`,`imageName`,`mediaFiles`,`description`,`servings`,`preparationTime`,`source`,`author`,`ingredients`,`directions`,`nutritionalValues`,`notes`,`favorite` FROM `recipes`");
    SQLite.execSQL(connection, "DROP TABLE `recipes`");
    SQLite.execSQL(connection, "ALTER TABLE `_new_recipes` RENAME TO `recipes`");
    SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_recipes_catalogId` ON `recipes` (`catalogId`)");
  }
}
