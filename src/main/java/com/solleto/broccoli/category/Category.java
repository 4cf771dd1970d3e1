package com.solleto.broccoli.category;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "categories")
public class Category {
  @PrimaryKey(autoGenerate = true)
  private long id;
  private String name;

  public Category() {
  }

  @Ignore
  public Category(String name) {
    this.name = name;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /** Two loads of the same row are equal, so selections survive a reload. */
  @Override
  public boolean equals(Object o) {
    return o instanceof Category && id == ((Category) o).id
        && Objects.equals(name, ((Category) o).name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }

  /** The name, as list adapters show it. */
  @Override
  public String toString() {
    return name;
  }
}
