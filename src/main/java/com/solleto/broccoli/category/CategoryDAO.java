package com.solleto.broccoli.category;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

/** Categories of one cookbook. The methods that return no LiveData are synchronous. */
@Dao
public interface CategoryDAO {
  @Query("SELECT * FROM categories ORDER BY name COLLATE NOCASE")
  LiveData<List<Category>> observeAll();

  @Query("SELECT * FROM categories ORDER BY name COLLATE NOCASE")
  List<Category> getAll();

  @Query("SELECT * FROM categories WHERE name = :name COLLATE NOCASE LIMIT 1")
  Category findByName(String name);

  @Insert
  long insert(Category category);

  @Update
  int update(Category category);

  /** Its links to recipes go with it; the recipes stay. */
  @Delete
  int delete(Category category);
}
