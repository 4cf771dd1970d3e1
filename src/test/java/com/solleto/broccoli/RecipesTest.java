/*
 * Works the recipe list, form and details screens under Robolectric with native graphics. Each
 * step is checked in the database through the RecipeDAO on the common pool. Activities are chained
 * by hand: next takes the intent an activity last started and builds that activity, and
 * AppStart.settle lets background loads and posted work finish before anything is asserted. The
 * tests cover creating a recipe with a category, the spinner filters and search, refusing an empty
 * title with the discard question, leaving an untouched form, and editing, liking, duplicating and
 * deleting a recipe together with its image file.
 */
package com.solleto.broccoli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeDAO;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;
import com.solleto.broccoli.recipe.details.RecipeDetailsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The recipe list, form and details screens as a user works them, on a new database. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecipesTest {
  /**
   * The application object the activities under test run in.
   */
  private final BroccoliApplication app = (BroccoliApplication) RuntimeEnvironment.getApplication();
  /** The same database file as the app's, read and written from the test. */
  private final BroccoliDatabase database = app.createCookbookComponent("").database();
  private final RecipeDAO recipes = database.recipeDAO();

  @Test
  public void createdRecipeShowsInListAndDetails() throws Exception {
    // One category exists before launch, so the form's category dialog has a first item to pick.
    off(() -> database.categoryDAO().insert(new Category("Soups")));
    Activity main = AppStart.launch(null);
    TextView empty = main.findViewById(R.id.recipes_empty);
    // With no recipes, the list gives way to a prompt text.
    assertEquals(main.getString(R.string.create_a_recipe_prompt), empty.getText().toString());

    main.findViewById(R.id.fab_recipes).performClick();
    // The floating button starts the form, and next builds it from the started intent.
    Activity form = next(main);
    type(form, R.id.new_title, "Lentil soup");
    type(form, R.id.new_ingredients, "200 g lentils\n1 onion");
    // The blank line between the directions makes two steps in details, checked at the end.
    type(form, R.id.new_directions, "Soak the lentils.\n\nSimmer.");
    form.findViewById(R.id.new_categories).performClick();
    AlertDialog categories = dialog();
    ListView choices = categories.getListView();
    // The first item is ticked and confirmed; the field then shows the chosen name.
    choices.performItemClick(choices.getChildAt(0), 0, 0);
    categories.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppStart.settle();
    assertEquals("Soups", text(form, R.id.new_categories));
    form.findViewById(R.id.button_save_recipe).performClick();
    AppStart.settle();
    // Saving finishes the form, and the main list, still running, now has one card with the title.
    assertTrue(form.isFinishing());

    Recipe saved = off(recipes::getAll).get(0);
    assertEquals("200 g lentils\n1 onion", saved.getIngredients());
    assertEquals("Soups", saved.getCategories().get(0).getName());
    RecyclerView list = main.findViewById(R.id.recycler_view);
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals(View.GONE, empty.getVisibility());
    View card = list.getChildAt(0);
    assertEquals("Lentil soup", text(card, R.id.card_text_view_title));

    // Tapping the card starts details, where notes were left empty and so are hidden.
    card.performClick();
    Activity details = next(main);
    assertEquals("Lentil soup", text(details, R.id.details_title));
    assertEquals("Soups", text(details, R.id.details_categories));
    assertTrue(details.findViewById(R.id.details_ingredients).isShown());
    assertFalse(details.findViewById(R.id.details_notes).isShown());
    android.view.ViewGroup steps = details.findViewById(R.id.details_directions);
    // Steps are numbered from 1: the second view shows position 2 and the text Simmer.
    assertEquals(2, steps.getChildCount());
    assertEquals("2", text(steps.getChildAt(1), R.id.direction_position));
    assertEquals("Simmer.", text(steps.getChildAt(1), R.id.direction_text));
  }

  @Test
  public void filtersAndSearchNarrowTheList() throws Exception {
    long soups = off(() -> database.categoryDAO().insert(new Category("Soups")));
    // Lentil soup is in Soups and Bread has no category, since recipe() treats a zero id as none.
    off(() -> recipes.save(recipe("Lentil soup", soups)) + recipes.save(recipe("Bread", 0)));
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    AppStart.settle();
    Activity main = controller.get();
    RecyclerView list = main.findViewById(R.id.recycler_view);
    Spinner spinner = main.findViewById(R.id.spinner);
    TextView empty = main.findViewById(R.id.recipes_empty);
    assertEquals(2, list.getAdapter().getItemCount());

    // Position 4 is the Soups category; position 3 narrows the list to Bread and position 1 to
    // nothing, with the not-found text.
    spinner.setSelection(4);
    AppStart.settle();
    assertEquals("Soups", spinner.getSelectedItem().toString());
    assertEquals("Lentil soup", text(list.getChildAt(0), R.id.card_text_view_title));
    assertEquals(1, list.getAdapter().getItemCount());
    spinner.setSelection(3);
    AppStart.settle();
    assertEquals("Bread", text(list.getChildAt(0), R.id.card_text_view_title));
    spinner.setSelection(1);
    AppStart.settle();
    assertEquals(0, list.getAdapter().getItemCount());
    assertEquals(main.getString(R.string.no_recipes_found), empty.getText().toString());

    // Back to position 0, which shows both recipes again, before searching.
    spinner.setSelection(0);
    android.view.MenuItem searchItem = ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar))
        .getMenu().findItem(R.id.action_search);
    searchItem.expandActionView();
    androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView) searchItem.getActionView();
    // The search ignores case: LENTIL matches Lentil soup.
    search.setQuery("LENTIL", false);
    AppStart.settle();
    assertEquals(1, list.getAdapter().getItemCount());
    assertEquals("Lentil soup", text(list.getChildAt(0), R.id.card_text_view_title));
    // The search stays while another screen is in front (a recipe opened, the app left).
    controller.pause().stop();
    AppStart.settle();
    controller.start().resume();
    AppStart.settle();
    assertEquals(1, list.getAdapter().getItemCount());
  }

  @Test
  public void emptyTitleIsRefusedAndLeavingAsks() throws Exception {
    Activity main = AppStart.launch(null);
    main.findViewById(R.id.fab_recipes).performClick();
    Activity form = next(main);
    type(form, R.id.new_ingredients, "flour");
    type(form, R.id.new_title, "  ");
    form.findViewById(R.id.button_save_recipe).performClick();
    AppStart.settle();
    assertEquals(form.getString(R.string.title_should_not_be_empty_message),
        ShadowToast.getTextOfLatestToast());
    assertFalse(form.isFinishing());

    form.onBackPressed();
    AlertDialog question = dialog();
    assertEquals(form.getString(R.string.discard_changes_question),
        ((TextView) question.findViewById(android.R.id.message)).getText().toString());
    question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppStart.settle();
    assertTrue(form.isFinishing());
    assertTrue(off(recipes::getAll).isEmpty());
  }

  /** A form left as it was filled closes without the question, also after a recreation (a turn of the device). */
  @Test
  public void untouchedFormLeavesWithoutAsking() throws Exception {
    // Edits an existing recipe by id and recreates the form as a turn would; back must then finish
    // at once with no discard dialog.
    long id = off(() -> recipes.save(recipe("Bread", 0)));
    ActivityController<CreateAndEditRecipeActivity> form = Robolectric.buildActivity(CreateAndEditRecipeActivity.class,
        new Intent(app, CreateAndEditRecipeActivity.class).putExtra(CreateAndEditRecipeActivity.RECIPE_ID, id)).setup();
    AppStart.settle();
    form.recreate();
    AppStart.settle();
    form.get().onBackPressed();
    AppStart.settle();
    assertTrue(form.get().isFinishing());
  }

  @Test
  public void editFavoriteDuplicateAndDeleteChangeTheDatabase() throws Exception {
    // A real image file lets the duplicate's own copy and the delete's cleanup be checked on disk;
    // a 4 by 4 bitmap is enough.
    File image = new File(app.getFilesDir(), "images/bread.jpg");
    image.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(image)) {
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Recipe bread = recipe("Bread", 0);
    bread.setImageName("bread.jpg");
    bread.setOriginCountry("Portugal");
    bread.setOriginCode("PT");
    long id = off(() -> recipes.save(bread));
    Activity details = open(id);
    assertEquals("Bread", text(details, R.id.details_title));

    shadowOf(details).clickMenuItem(R.id.action_details_edit);
    Activity form = next(details);
    assertEquals("Bread", text(form, R.id.new_title));
    type(form, R.id.new_title, "Rye bread");
    ArrayList<View> origin = new ArrayList<>();
    // The origin field is found by the text it shows and changed to another country.
    form.getWindow().getDecorView().findViewsWithText(origin, "Portugal", View.FIND_VIEWS_WITH_TEXT);
    ((TextView) origin.get(0)).setText("Brasil");
    form.findViewById(R.id.button_save_recipe).performClick();
    AppStart.settle();
    assertEquals("Rye bread", off(() -> recipes.find(id)).getTitle());
    assertEquals("", off(() -> recipes.find(id)).getOriginFlag()); // no flag of the country before
    assertEquals("Rye bread", text(details, R.id.details_title));

    shadowOf(details).clickMenuItem(R.id.action_details_like);
    AppStart.settle();
    // The like and unlike menu items toggle the stored favorite flag each time.
    assertTrue(off(() -> recipes.find(id)).isFavorite());
    shadowOf(details).clickMenuItem(R.id.action_details_unlike);
    AppStart.settle();
    assertFalse(off(() -> recipes.find(id)).isFavorite());

    // Duplicating stores a second recipe with the same texts and opens its details.
    shadowOf(details).clickMenuItem(R.id.action_details_duplicate);
    AppStart.settle();
    List<Recipe> all = off(recipes::getAll);
    assertEquals(2, all.size());
    // The order of getAll is not relied on: the copy is whichever id is not the original.
    long copy = all.get(0).getRecipeId() == id ? all.get(1).getRecipeId() : all.get(0).getRecipeId();
    assertNotEquals(id, copy);
    Recipe duplicate = off(() -> recipes.find(copy));
    assertEquals("Rye bread", duplicate.getTitle());
    // The copy has an image file of its own, so deleting one recipe leaves the other's.
    File copyImage = new File(image.getParentFile(), duplicate.getImageName());
    assertNotEquals(image, copyImage);
    assertTrue(copyImage.exists());
    Activity copyDetails = next(details);
    // The details screen opened last shows the copy, not the original.
    assertEquals(copy, ((RecipeDetailsActivity) copyDetails).getRecipe().getRecipeId());

    shadowOf(copyDetails).clickMenuItem(R.id.action_details_delete);
    AlertDialog question = dialog();
    // The delete question is confirmed, which finishes the copy's screen.
    question.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppStart.settle();
    assertTrue(copyDetails.isFinishing());
    all = off(recipes::getAll);
    assertEquals(1, all.size());
    assertEquals(id, all.get(0).getRecipeId());
    // Deleting the copy removes its image file and leaves the original's.
    assertFalse(copyImage.exists());
    assertTrue(image.exists());
  }

  /**
   * A zero category id means no category; any other id is attached under the name Soups, the only
   * name these tests use.
   */
  private static Recipe recipe(String title, long categoryId) {
    Recipe recipe = new Recipe();
    recipe.setTitle(title);
    recipe.setIngredients("ingredients of " + title);
    if (categoryId != 0) {
      Category category = new Category("Soups");
      category.setId(categoryId);
      recipe.setCategories(List.of(category));
    }
    return recipe;
  }

  private Activity open(long id) throws Exception {
    Intent intent = new Intent(app, RecipeDetailsActivity.class)
        .putExtra(RecipeDetailsActivity.RECIPE_ID, id);
    // Opens details directly from an intent that carries the recipe id, then lets its load finish.
    Activity activity = Robolectric.buildActivity(RecipeDetailsActivity.class, intent).setup().get();
    AppStart.settle();
    return activity;
  }

  /** Starts the activity that the given one asked for last. */
  private static Activity next(Activity from) throws Exception {
    // If nothing was started the intent is null, and the next line fails with a
    // NullPointerException.
    Intent intent = shadowOf(from).getNextStartedActivity();
    Activity activity = Robolectric.buildActivity(
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
        .setup().get();
    AppStart.settle();
    return activity;
  }

  private static AlertDialog dialog() throws Exception {
    // Settles first, so the dialog shown by the last action exists before the latest one is taken.
    AppStart.settle();
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  private static void type(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * Reads a view inside a card or step, not inside the activity's window.
   */
  private static String text(View view, int id) {
    return ((TextView) view.findViewById(id)).getText().toString();
  }

  /** Room refuses the main thread, so the work runs on the pool the app uses. */
  private static <T> T off(Supplier<T> work) throws Exception {
    return CompletableFuture.supplyAsync(work).get(10, TimeUnit.SECONDS);
  }
}
