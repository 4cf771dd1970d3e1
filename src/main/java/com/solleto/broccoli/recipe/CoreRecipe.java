package com.solleto.broccoli.recipe;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * One row of the recipes table, column for column as the committed migrations leave it at
 * version 7. Two loads of the same row are equal, so a changed row can be told from an unchanged
 * one.
 */
@Entity(tableName = "recipes", indices = @Index(value = "catalogId", unique = true))
public class CoreRecipe {
  @PrimaryKey(autoGenerate = true)
  long recipeId;
  String title;
  String imageName;
  /** Stored as text, one file name per line; NULL and '' read as an empty list. */
  @ColumnInfo(defaultValue = "")
  List<String> mediaFiles = new ArrayList<>();
  String description;
  String servings;
  String preparationTime;
  String source;
  @NonNull
  @ColumnInfo(defaultValue = "")
  String author = "";
  /** Null for recipes not saved from the catalog; NULLs never clash in the unique index. */
  String catalogId;
  String ingredients;
  String directions;
  String nutritionalValues;
  String notes;
  boolean favorite;
  /** The display name of the origin country. */
  @ColumnInfo(defaultValue = "NULL")
  String originCountry;
  /** Two capital letters, or null. */
  @ColumnInfo(defaultValue = "NULL")
  String originCode;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof CoreRecipe)) {
      return false;
    }
    CoreRecipe other = (CoreRecipe) o;
    return recipeId == other.recipeId && favorite == other.favorite
        && Objects.equals(title, other.title) && Objects.equals(imageName, other.imageName)
        && Objects.equals(mediaFiles, other.mediaFiles)
        && Objects.equals(description, other.description)
        && Objects.equals(servings, other.servings)
        && Objects.equals(preparationTime, other.preparationTime)
        && Objects.equals(source, other.source) && author.equals(other.author)
        && Objects.equals(catalogId, other.catalogId)
        && Objects.equals(ingredients, other.ingredients)
        && Objects.equals(directions, other.directions)
        && Objects.equals(nutritionalValues, other.nutritionalValues)
        && Objects.equals(notes, other.notes)
        && Objects.equals(originCountry, other.originCountry)
        && Objects.equals(originCode, other.originCode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(recipeId, title, catalogId, ingredients, directions);
  }

  /** Room's converter between the media file list and its text column. */
  public static final class MediaFilesConverter {
    @TypeConverter
    public static List<String> toList(String text) {
      return text == null || text.isEmpty()
          ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split("\n")));
    }

    @TypeConverter
    public static String toText(List<String> mediaFiles) {
      return mediaFiles == null ? "" : String.join("\n", mediaFiles);
    }
  }
}
