/*
 * Covers sharing a recipe from the details screen and filling the recipe form from an incoming
 * intent, under native graphics so that Bitmap encodes real PNG bytes. share() saves an apple pie
 * with its photo and a category, opens the details screen, taps a menu item and unwraps the intent
 * inside the chooser. start() resolves an incoming intent against the manifest and builds the
 * activity it names. The tests read shared text and streams back through the content resolver,
 * reopen a shared file in the form and compare the saved copy with the original. They also import
 * a page served by MockWebServer, and expect a toast and a finishing form for a page or file
 * without a recipe. Database calls run off the main thread through off().
 */
package com.solleto.broccoli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeDAO;
import com.solleto.broccoli.recipe.details.RecipeDetailsActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Sharing from the details screen, and the form filled from a recipe file or a web page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SharingTest {
  /**
   * Authority of the FileProvider in the manifest; it is used both to attach the provider and to
   * build content URIs for files in the cache folder.
   */
  private static final String AUTHORITY = "pt.palhotadoce.receitas.fileprovider";
  private final BroccoliApplication app = (BroccoliApplication) RuntimeEnvironment.getApplication();
  /**
   * DAO of the cookbook database that share() fills and the tests read back.
   */
  private final RecipeDAO recipes = app.createCookbookComponent("").database().recipeDAO();

  /**
   * Robolectric attaches the FileProvider only when a resolver first reaches it, and attaching
   * is what drops the roots it kept, statically, from the last test's folders.
   */
  @Before
  public void attachFileProvider() {
    // Only attaching the provider matters, so the client is closed at once.
    app.getContentResolver().acquireContentProviderClient(AUTHORITY).close();
  }

  @Test
  public void sharedAsTextTheIntentCarriesTheRecipeAndPhoto() throws Exception {
    // The inner ACTION_SEND intent that the chooser wraps.
    Intent shared = share(R.id.action_details_share);
    String text = shared.getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(text, text.startsWith("Apple pie\n\nServings: 6\nPreparation time: 1 h\n"));
    assertTrue(text, text.contains("Ingredients\n4 apples\n200 g flour\n"));
    // The stored directions "Peel the apples.\n\nBake." come out numbered as "1. Peel the
    // apples.\n2. Bake.", the blank line dropped, followed by a blank line and the source.
    assertTrue(text, text.contains("Directions\n1. Peel the apples.\n2. Bake.\n\nSource: grandma"));
    Uri photo = shared.getParcelableExtra(Intent.EXTRA_STREAM);
    // The stream must give exactly the PNG bytes that share() wrote as the photo.
    assertArrayEquals(png(), app.getContentResolver().openInputStream(photo).readAllBytes());
  }

  @Test
  public void fileSharedAndOpenedInTheFormSavesTheSameRecipe() throws Exception {
    Intent shared = share(R.id.action_details_share_as_file);
    Uri file = shared.getParcelableExtra(Intent.EXTRA_STREAM);
    // The shared file is opened as another app would open it, with ACTION_VIEW and the MIME type
    // the share declared.
    Activity form = start(new Intent(Intent.ACTION_VIEW).setDataAndType(file, shared.getType()));
    assertEquals("Apple pie", text(form, R.id.new_title));
    form.findViewById(R.id.button_save_recipe).performClick();
    AppStart.settle();

    // The database now holds the original pie and the imported copy.
    List<Recipe> all = off(recipes::getAll);
    assertEquals(2, all.size());
    // Ordered by id so that the pie saved by share() comes first.
    all.sort(Comparator.comparingLong(Recipe::getRecipeId));
    Recipe first = all.get(0);
    Recipe second = all.get(1);
    // The import writes its own image file instead of reusing the original's name, yet with the
    // same bytes.
    assertNotEquals(first.getImageName(), second.getImageName());
    assertArrayEquals(png(), Files.readAllBytes(new File(app.getFilesDir(),
        "images/" + second.getImageName()).toPath()));
    assertEquals("Baking", second.getCategories().get(0).getName());
    // The imported category is matched by name to the existing Baking row instead of being
    // inserted again.
    assertEquals(first.getCategories().get(0).getId(), second.getCategories().get(0).getId());
    // The id and image name necessarily differ, so they are copied over before the remaining core
    // fields must compare equal.
    second.setRecipeId(first.getRecipeId());
    second.setImageName(first.getImageName());
    assertEquals(first.getCoreRecipe(), second.getCoreRecipe());
  }

  @Test
  public void sharedLinkImportsTheRecipeOfItsPage() throws Exception {
    try (MockWebServer server = new MockWebServer()) {
      // A page whose JSON-LD nests the Recipe inside @graph, with a yield list, a section of steps
      // next to a plain step, an author object and a relative image path.
      server.enqueue(new MockResponse().setBody("<html><head><script type=\"application/ld+json\">"
          + "{\"@context\": \"https://schema.org\", \"@graph\": [{\"@type\": \"WebPage\"},"
          + " {\"@type\": \"Recipe\", \"name\": \"Tomato soup\", \"recipeYield\": [4, \"4 bowls\"],"
          + " \"recipeIngredient\": [\"1 kg tomatoes\", \"1 onion\"], \"totalTime\": \"PT1H15M\","
          + " \"author\": {\"@type\": \"Person\", \"name\": \"Ana\"}, \"image\": [\"/soup.png\"],"
          + " \"recipeInstructions\": [{\"@type\": \"HowToSection\", \"itemListElement\": ["
          + "{\"@type\": \"HowToStep\", \"text\": \"Chop.\"}]}, {\"@type\": \"HowToStep\","
          + " \"text\": \"Simmer.\"}]}]}</script></head><body></body></html>"));
      // The second queued response answers the next request, which the import makes for the page's
      // image.
      server.enqueue(new MockResponse().setBody(new Buffer().write(png())));
      String page = server.url("/soup").toString();
      // The link follows other words, so the form must find the URL inside the shared text.
      Activity form = start(new Intent(Intent.ACTION_SEND).setType("text/plain")
          .putExtra(Intent.EXTRA_TEXT, "Look: " + page));
      assertEquals("Tomato soup", text(form, R.id.new_title));
      assertEquals("1 kg tomatoes\n1 onion", text(form, R.id.new_ingredients));
      assertEquals("Chop.\nSimmer.", text(form, R.id.new_directions));
      // The yield [4, "4 bowls"] becomes "4", and the ISO duration PT1H15M becomes "1 h 15 min".
      assertEquals("4", text(form, R.id.new_servings));
      assertEquals("1 h 15 min", text(form, R.id.new_preparation_time));
      assertEquals("Ana", text(form, R.id.new_author));
      // The source is the bare page URL, without the "Look: " in front of it.
      assertEquals(page, text(form, R.id.new_source));
      form.findViewById(R.id.button_save_recipe).performClick();
      AppStart.settle();
      Recipe saved = off(recipes::getAll).get(0);
      // The served PNG was downloaded and stored as the saved recipe's image.
      assertTrue(new File(app.getFilesDir(), "images/" + saved.getImageName()).isFile());
    }
  }

  @Test
  public void sourcesWithoutARecipeShowTheirMessage() throws Exception {
    try (MockWebServer server = new MockWebServer()) {
      // A page with no JSON-LD at all, so there is nothing to import.
      server.enqueue(new MockResponse().setBody("<html><body>Just a page</body></html>"));
      Activity form = start(new Intent(Intent.ACTION_SEND).setType("text/plain")
          .putExtra(Intent.EXTRA_TEXT, server.url("/page").toString()));
      assertEquals(app.getString(R.string.recipe_could_not_be_imported_message),
          ShadowToast.getTextOfLatestToast());
      assertTrue(form.isFinishing());
    }
    // The file is named like a recipe file but is not a zip, so it fails at reading, which has its
    // own message.
    File notARecipe = new File(app.getCacheDir(), "broken.broccoli");
    Files.writeString(notARecipe.toPath(), "not a zip");
    Activity form = start(new Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(
        app, AUTHORITY, notARecipe), "application/octet-stream"));
    assertEquals(app.getString(R.string.recipe_could_not_be_read_message),
        ShadowToast.getTextOfLatestToast());
    assertTrue(form.isFinishing());
  }

  /** Saves the apple pie with its photo, shares it from the details menu; the chooser's intent. */
  private Intent share(int item) throws Exception {
    File image = new File(app.getFilesDir(), "images/pie.jpg");
    // The images folder may not exist yet in a fresh test's files directory.
    image.getParentFile().mkdirs();
    Files.write(image.toPath(), png());
    // The insert returns the new category's key; the Category given to the recipe carries that
    // key, so the recipe links to the existing row.
    long baking = off(() -> app.createCookbookComponent("").database().categoryDAO()
        .insert(new Category("Baking")));
    Recipe pie = new Recipe();
    pie.setTitle("Apple pie");
    pie.setImageName("pie.jpg");
    pie.setDescription("Sweet");
    pie.setServings("6");
    pie.setPreparationTime("1 h");
    pie.setIngredients("4 apples\n200 g flour");
    pie.setDirections("Peel the apples.\n\nBake.");
    pie.setSource("grandma");
    pie.setNotes("Best warm");
    pie.setFavorite(true);
    Category category = new Category("Baking");
    category.setId(baking);
    pie.setCategories(List.of(category));
    // save returns the recipe's key, which the details screen is opened on.
    long id = off(() -> recipes.save(pie));
    Activity details = Robolectric.buildActivity(RecipeDetailsActivity.class,
        new Intent(app, RecipeDetailsActivity.class).putExtra(RecipeDetailsActivity.RECIPE_ID, id))
        .setup().get();
    // Lets the details screen load the recipe before its menu is used.
    AppStart.settle();
    shadowOf(details).clickMenuItem(item);
    AppStart.settle();
    Intent chooser = shadowOf(details).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    // The chooser wraps the actual share intent in EXTRA_INTENT.
    return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
  }

  /** Starts the activity that the manifest offers for the intent, as another app would. */
  private Activity start(Intent intent) throws Exception {
    // resolveActivity yields the manifest's match for the action, type and data; with no match it
    // returns null and this line throws.
    String name = app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    // The resolved class is set explicitly so the built activity receives an intent naming it.
    intent.setClassName(app, name);
    Activity activity = Robolectric.buildActivity(
        Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    AppStart.settle();
    return activity;
  }

  private static byte[] png() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // PNG compression is lossless and ignores the quality argument; each call encodes the same 4
    // by 4 bitmap, so the byte comparisons in the tests can match.
    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    return out.toByteArray();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Room refuses the main thread, so the work runs on the pool the app uses. */
  private static <T> T off(Supplier<T> work) throws Exception {
    // Waits at most 10 seconds; a longer wait fails the test with a TimeoutException.
    return CompletableFuture.supplyAsync(work).get(10, TimeUnit.SECONDS);
  }
}
