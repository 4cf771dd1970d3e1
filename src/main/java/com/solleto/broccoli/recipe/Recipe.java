/*
 * Wraps one CoreRecipe row and its linked categories for data binding. Nearly every getter and
 * setter reads or writes the embedded row directly, so this object and the row returned by
 * getCoreRecipe share state, and an edit through either shows in the other. The static helpers
 * build a flag string from an origin code and split multi-line recipe text into trimmed lines.
 */
package com.solleto.broccoli.recipe;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import com.solleto.broccoli.BR;
import com.solleto.broccoli.category.Category;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * A recipe with its categories. The fields live in the CoreRecipe row; the image name, media
 * files and categories notify their binding ids when set.
 */
public class Recipe extends BaseObservable {
  /**
   * Created eagerly so that setters work on a fresh Recipe before Room has loaded any row.
   */
  @Embedded
  private CoreRecipe coreRecipe = new CoreRecipe();

  /**
   * Room loads these through the recipe_categories junction, matching the link's recipeId to this
   * recipe and the link's categoryId to Category.id.
   */
  @Relation(parentColumn = "recipeId", entityColumn = "id", entity = Category.class,
      associateBy = @Junction(value = RecipeCategory.class, parentColumn = "recipeId",
          entityColumn = "categoryId"))
  private List<Category> categories = new ArrayList<>();

  /**
   * The regional-indicator flag of a two-letter country code; "" for null or anything else.
   */
  public static String flagForOrigin(String originCode) {
    // Only exactly two ASCII letters pass, so "u", "USA" and "1A" all give "".
    if (originCode == null || !originCode.matches("[A-Za-z]{2}")) {
      return "";
    }
    StringBuilder flag = new StringBuilder();
    // The root locale keeps upper-casing independent of the device language, where for example a
    // Turkish locale would turn 'i' into a dotted capital.
    for (char letter : originCode.toUpperCase(Locale.ROOT).toCharArray()) {
      // Each letter becomes a regional indicator symbol at its offset from 'A'. For "de", 'D' maps
      // to 0x1F1E6 + 3 = 0x1F1E9 and 'E' to 0x1F1EA. These code points lie above the basic plane,
      // so each is appended as a surrogate pair.
      flag.appendCodePoint(0x1F1E6 + letter - 'A');
    }
    return flag.toString();
  }

  /** The non-blank lines of a recipe text (ingredients, directions), trimmed; none for null. */
  public static List<String> lines(String text) {
    // A new list on each call, so callers may change it freely.
    List<String> lines = new ArrayList<>();
    if (text != null) {
      // Trailing empty pieces are dropped by split, blank lines are skipped, and trim removes a
      // leftover "\r", so "a\r\n\n  b \n" yields ["a", "b"].
      for (String line : text.split("\n")) {
        if (!line.isBlank()) {
          lines.add(line.trim());
        }
      }
    }
    return lines;
  }

  public CoreRecipe getCoreRecipe() {
    return coreRecipe;
  }

  /**
   * Replaces the whole row, id included, without notifying any binding; all later getters and
   * setters act on the new object.
   */
  public void setCoreRecipe(CoreRecipe coreRecipe) {
    this.coreRecipe = coreRecipe;
  }

  public long getRecipeId() {
    return coreRecipe.recipeId;
  }

  /**
   * No notification. The DAO's save sets the generated id through this after an insert.
   */
  public void setRecipeId(long recipeId) {
    coreRecipe.recipeId = recipeId;
  }

  public String getTitle() {
    return coreRecipe.title;
  }

  public void setTitle(String title) {
    coreRecipe.title = title;
  }

  @Bindable
  public String getImageName() {
    return coreRecipe.imageName;
  }

  /**
   * Views bound to getImageName refresh at once, while setters without notifyPropertyChanged leave
   * bound views as they were.
   */
  public void setImageName(String imageName) {
    coreRecipe.imageName = imageName;
    notifyPropertyChanged(BR.imageName);
  }

  @Bindable
  public List<String> getMediaFiles() {
    return coreRecipe.mediaFiles;
  }

  public void setMediaFiles(List<String> mediaFiles) {
    // A null becomes a fresh empty list, so the getter never returns null after a set. A non-null
    // list is kept as given, not copied.
    coreRecipe.mediaFiles = mediaFiles == null ? new ArrayList<>() : mediaFiles;
    notifyPropertyChanged(BR.mediaFiles);
  }

  @Bindable
  public List<Category> getCategories() {
    return categories;
  }

  public void setCategories(List<Category> categories) {
    // The same null rule applies, which matters because the DAO's save iterates this list to
    // rebuild the category links.
    this.categories = categories == null ? new ArrayList<>() : categories;
    notifyPropertyChanged(BR.categories);
  }

  public String getDescription() {
    return coreRecipe.description;
  }

  public void setDescription(String description) {
    coreRecipe.description = description;
  }

  /** The servings as typed, not a number. */
  public String getServings() {
    return coreRecipe.servings;
  }

  public void setServings(String servings) {
    coreRecipe.servings = servings;
  }

  public String getPreparationTime() {
    return coreRecipe.preparationTime;
  }

  public void setPreparationTime(String preparationTime) {
    coreRecipe.preparationTime = preparationTime;
  }

  public String getSource() {
    return coreRecipe.source;
  }

  public void setSource(String source) {
    coreRecipe.source = source;
  }

  /** Never null: a missing author is "". */
  public String getAuthor() {
    return coreRecipe.author;
  }

  public void setAuthor(String author) {
    // Null is turned into "" because the column is NonNull and CoreRecipe.equals calls
    // author.equals without a null check.
    coreRecipe.author = author == null ? "" : author;
  }

  public String getCatalogId() {
    return coreRecipe.catalogId;
  }

  public void setCatalogId(String catalogId) {
    coreRecipe.catalogId = catalogId;
  }

  public String getIngredients() {
    return coreRecipe.ingredients;
  }

  public void setIngredients(String ingredients) {
    coreRecipe.ingredients = ingredients;
  }

  public String getDirections() {
    return coreRecipe.directions;
  }

  public void setDirections(String directions) {
    coreRecipe.directions = directions;
  }

  public String getNutritionalValues() {
    return coreRecipe.nutritionalValues;
  }

  public void setNutritionalValues(String nutritionalValues) {
    coreRecipe.nutritionalValues = nutritionalValues;
  }

  public String getNotes() {
    return coreRecipe.notes;
  }

  public void setNotes(String notes) {
    coreRecipe.notes = notes;
  }

  public boolean isFavorite() {
    return coreRecipe.favorite;
  }

  public void setFavorite(boolean favorite) {
    coreRecipe.favorite = favorite;
  }

  /** The display name of the origin country. */
  public String getOriginCountry() {
    return coreRecipe.originCountry;
  }

  /** Another name drops the code of the country before, so that no other country's flag is shown. */
  public void setOriginCountry(String originCountry) {
    // Setting the same name keeps the code, while any other name, null included, clears it. A
    // caller setting both must therefore set the country first and the code after.
    if (!Objects.equals(coreRecipe.originCountry, originCountry)) {
      coreRecipe.originCode = null;
    }
    coreRecipe.originCountry = originCountry;
  }

  public String getOriginCode() {
    return coreRecipe.originCode;
  }

  public void setOriginCode(String originCode) {
    coreRecipe.originCode = originCode;
  }

  /**
   * Computed on each call and never stored; it gives "" while the code is null or malformed.
   */
  public String getOriginFlag() {
    return flagForOrigin(coreRecipe.originCode);
  }
}
