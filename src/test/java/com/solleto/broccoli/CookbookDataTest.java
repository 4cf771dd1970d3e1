/*
 * Checks cookbook storage through the application's Dagger graph and Room. A database file written
 * by hand at schema version 3 is opened through the app and must yield its recipe, its category
 * link and defaults for the newer columns. Recipes saved in two cookbooks stay apart, while the
 * application's catalog lookups search across both. Catalog listings fill in the origin of saved
 * recipes that have none. Every DAO call goes through off, which runs it on the common pool and
 * waits ten seconds, so an exception inside comes back wrapped in ExecutionException.
 */
package com.solleto.broccoli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import androidx.preference.PreferenceManager;

import com.solleto.broccoli.di.DatabaseModule;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeDAO;

import java.io.File;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Cookbook databases through the application's own Dagger graph and Room. */
@RunWith(RobolectricTestRunner.class)
public class CookbookDataTest {
  /**
   * Each createCookbookComponent call below builds its database from this application instance.
   */
  private final BroccoliApplication app = (BroccoliApplication) RuntimeEnvironment.getApplication();

  @Test
  public void version3DatabaseOpensAt7WithItsRecipes() throws Exception {
    // The file is placed at the path the app's module uses for this cookbook, so the component
    // built later opens this file instead of creating a new one.
    File file = app.getDatabasePath(DatabaseModule.databaseName(""));
    // A fresh run has no databases folder yet, so it is made before SQLite opens the file.
    file.getParentFile().mkdirs();
    // Tables are written directly with SQLite in the version 3 layout, so Room must bring them
    // forward itself; the try closes the file before Room opens it.
    try (SQLiteDatabase v3 = SQLiteDatabase.openOrCreateDatabase(file, null)) {
      v3.execSQL("CREATE TABLE `recipes` (`recipeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
          + " `title` TEXT, `imageName` TEXT, `description` TEXT, `servings` TEXT,"
          + " `preparationTime` TEXT, `source` TEXT, `ingredients` TEXT, `directions` TEXT,"
          + " `nutritionalValues` TEXT, `notes` TEXT, `favorite` INTEGER NOT NULL)");
      v3.execSQL("CREATE TABLE `categories` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
          + " `name` TEXT)");
      v3.execSQL("CREATE TABLE `recipe_categories` (`recipeId` INTEGER NOT NULL,"
          + " `categoryId` INTEGER NOT NULL, PRIMARY KEY(`recipeId`, `categoryId`),"
          + " FOREIGN KEY(`recipeId`) REFERENCES `recipes`(`recipeId`) ON UPDATE NO ACTION"
          + " ON DELETE CASCADE, FOREIGN KEY(`categoryId`) REFERENCES `categories`(`id`)"
          + " ON UPDATE NO ACTION ON DELETE CASCADE)");
      v3.execSQL("CREATE INDEX `index_recipe_categories_categoryId`"
          + " ON `recipe_categories` (`categoryId`)");
      // Only some columns are given; favorite is NOT NULL and so must be set.
      v3.execSQL("INSERT INTO recipes (recipeId, title, ingredients, directions, favorite)"
          + " VALUES (5, 'Bread', 'flour', 'bake', 1)");
      v3.execSQL("INSERT INTO categories VALUES (1, 'Baking')");
      v3.execSQL("INSERT INTO recipe_categories VALUES (5, 1)");
      // The user version written here is what marks the file as schema 3 when Room opens it.
      v3.setVersion(3);
    }

    RecipeDAO dao = app.createCookbookComponent("").database().recipeDAO();
    List<Recipe> recipes = off(dao::getAll);
    assertEquals(1, recipes.size());
    Recipe bread = recipes.get(0);
    assertEquals(5, bread.getRecipeId());
    assertEquals("Bread", bread.getTitle());
    assertTrue(bread.isFavorite());
    // Fields that version 3 lacked come back as empty strings or an empty list, while the id, the
    // favorite flag and the category link survive.
    assertEquals("", bread.getAuthor());
    assertTrue(bread.getMediaFiles().isEmpty());
    assertEquals("Baking", bread.getCategories().get(0).getName());
    assertEquals("", bread.getOriginFlag());

    // The catalog id is unique: a second recipe with c1 fails inside SQLite, and the constraint
    // error arrives as the cause of off's ExecutionException.
    off(() -> dao.save(recipe("Soup", "c1")));
    ExecutionException duplicate = assertThrows(ExecutionException.class,
        () -> off(() -> dao.save(recipe("Stew", "c1"))));
    assertTrue(duplicate.getCause() instanceof SQLiteConstraintException);
  }

  @Test
  public void cookbooksKeepRecipesApartWhileCatalogLookupsSearchThemAll() throws Exception {
    // A cookbook is known by a name preference under the prefix; commit stores it before the
    // cookbook's component is built.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString(BroccoliApplication.COOKBOOK_NAME_PREFIX + "bought", "Bought").commit();
    RecipeDAO bought = app.createCookbookComponent("bought").database().recipeDAO();
    RecipeDAO original = app.createCookbookComponent("").database().recipeDAO();
    off(() -> bought.save(recipe("Soup", "c1")));
    off(() -> original.save(recipe("Bread", null)));

    // The original cookbook's DAO sees only its own recipes, so c1, saved in bought, is absent
    // there, while the application's lookup finds it.
    assertNull(off(() -> original.findCatalogRecipe("c1")));
    assertEquals("Soup", off(() -> app.findCatalogRecipe("c1")).recipe().getTitle());
    // With no recipe given, hasCatalogRecipe answers from the catalog id alone; its result is a
    // future, read here with a timeout.
    assertTrue(app.hasCatalogRecipe("c1", null).get(10, TimeUnit.SECONDS));
    assertFalse(app.hasCatalogRecipe("c2", null).get(10, TimeUnit.SECONDS));
    // Bread was saved without a catalog id, so it is a legacy copy of the same texts; Soup is not.
    assertTrue(app.hasCatalogRecipe("c2", recipe("Bread", "c2")).get(10, TimeUnit.SECONDS));
    assertFalse(app.hasCatalogRecipe("c2", recipe("Soup", "c2")).get(10, TimeUnit.SECONDS));
  }

  @Test
  public void catalogOriginsFillSavedRecipesThatHaveNone() throws Exception {
    RecipeDAO dao = app.createCookbookComponent("").database().recipeDAO();
    // Stew arrives with an origin of its own, which the fill must leave alone.
    Recipe stew = recipe("Stew", "c3");
    stew.setOriginCountry("Spain");
    // Both saves run in one off call; adding the two ids only gives the lambda a value to return.
    off(() -> dao.save(recipe("Soup", "c1")) + dao.save(stew));

    // Both listings name Portugal with code PT, so only a recipe without an origin can show a
    // change.
    List<RecipeCatalog.Listing> listings = List.of(listing("c1"), listing("c3"));
    // The fill reads and writes the database, so it runs off the main thread too; returning null
    // makes the block a Supplier.
    off(() -> {
      app.fillCatalogOrigins(listings);
      return null;
    });
    Recipe soup = off(() -> dao.findCatalogRecipe("c1"));
    // Soup had no origin and takes the listing's country and a flag string, while Stew keeps
    // Spain.
    assertEquals("Portugal", soup.getOriginCountry());
    assertEquals("\uD83C\uDDF5\uD83C\uDDF9", soup.getOriginFlag());
    assertEquals("Spain", off(() -> dao.findCatalogRecipe("c3")).getOriginCountry());
  }

  /**
   * Ingredients and directions come from the title, so two recipes with the same title have the
   * same texts; the legacy match in hasCatalogRecipe above relies on this.
   */
  private static Recipe recipe(String title, String catalogId) {
    Recipe recipe = new Recipe();
    recipe.setTitle(title);
    recipe.setIngredients("ingredients of " + title);
    recipe.setDirections("directions of " + title);
    recipe.setCatalogId(catalogId);
    return recipe;
  }

  private static RecipeCatalog.Listing listing(String id) {
    // Only the id, the country and the two-letter code matter to these tests.
    return new RecipeCatalog.Listing(id, "Title", "Preview", null, null, "", "", "Portugal", "PT");
  }

  /** Room refuses the main thread, so the work runs on the pool the app uses. */
  private static <T> T off(Supplier<T> work) throws Exception {
    return CompletableFuture.supplyAsync(work).get(10, TimeUnit.SECONDS);
  }
}
