/*
 * Drives the categories screen as a user would, under Robolectric. One recipe in the category
 * Baking is stored off the main thread, and the drawer opens the screen. The floating button's
 * dialog then refuses a missing name and a name that differs only in case, adds a category,
 * renames it and deletes the category that is in use. The helpers read the cards the list has laid
 * out, act on the latest dialog and idle the main looper. await polls with short sleeps because
 * the name checks and the saves finish on other threads.
 */
package com.solleto.broccoli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeDAO;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The categories screen and its dialog, as a user works them from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {
  /**
   * Set once the app is launched; every helper that reads the list or resources goes through it.
   */
  private Activity activity;

  @Test
  public void addRenameAndDeleteCategoriesWhileRecipesStay() throws Exception {
    // The recipe is seeded before launch on the common pool, since Room refuses the main thread;
    // get waits up to ten seconds for it.
    BroccoliDatabase database = ((BroccoliApplication) RuntimeEnvironment.getApplication())
        .createCookbookComponent("").database();
    RecipeDAO recipes = database.recipeDAO();
    CompletableFuture.runAsync(() -> {
      Category baking = new Category("Baking");
      // The insert's row id is put back into the object, so that the recipe's link names the
      // stored category row.
      baking.setId(database.categoryDAO().insert(baking));
      Recipe bread = new Recipe();
      bread.setTitle("Bread");
      bread.setCategories(List.of(baking));
      recipes.save(bread);
    }).get(10, TimeUnit.SECONDS);

    activity = AppStart.launch(null);
    ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu()
        .performIdentifierAction(R.id.nav_categories, 0);
    // Lets the screen's background load finish before the list is read.
    AppStart.settle();
    expect("Baking");

    activity.findViewById(R.id.fab_categories).performClick();
    ShadowLooper.idleMainLooper();
    // The first press comes with nothing typed: the name must be refused and the dialog must stay
    // open.
    press(DialogInterface.BUTTON_POSITIVE);
    assertRefused();
    // This name differs from the stored Baking only in case and must be refused too.
    type("baking");
    press(DialogInterface.BUTTON_POSITIVE);
    assertRefused();
    type("Soup");
    // The looper is not idled after this click, so the button is read while the save is still
    // pending.
    dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    assertFalse(dialog().getButton(DialogInterface.BUTTON_POSITIVE).isEnabled()); // one save at a time
    // The names are expected in alphabetical order: Soup after Baking here, and after the rename
    // Apples comes first.
    expect("Baking", "Soup");

    // Opening a card edits that category, so saving a new name renames it rather than adding
    // another.
    open("Soup");
    type("Apples");
    press(DialogInterface.BUTTON_POSITIVE);
    expect("Apples", "Baking");

    open("Baking");
    // Baking is used by Bread, so its dialog shows the delete warning before the neutral and then
    // the positive button remove it.
    assertEquals(View.VISIBLE, dialog().findViewById(R.id.delete_category_warning).getVisibility());
    press(DialogInterface.BUTTON_NEUTRAL);
    press(DialogInterface.BUTTON_POSITIVE);
    expect("Apples");
    // The recipe outlives its category: it is still stored, now with an empty category list.
    List<Recipe> left = CompletableFuture.supplyAsync(recipes::getAll).get(10, TimeUnit.SECONDS);
    assertEquals("Bread", left.get(0).getTitle());
    assertTrue(left.get(0).getCategories().isEmpty());
  }

  /** Waits up to two seconds for the name to be refused (the taken name's check runs in the background). */
  private void assertRefused() throws InterruptedException {
    TextInputLayout layout = dialog().findViewById(R.id.category_name_layout);
    await(() -> layout.getError() != null);
    assertTrue(dialog().isShowing());
    // The error text is the field's own label string, and the save button is enabled again for
    // another try.
    assertEquals(activity.getString(R.string.category_name), layout.getError());
    assertTrue(dialog().getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
  }

  /**
   * Only cards currently attached to the RecyclerView are read, so this sees what is laid out, not
   * the adapter's full data.
   */
  private List<String> shownNames() {
    RecyclerView list = activity.findViewById(R.id.recycler_view);
    List<String> names = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      names.add(((TextView) list.getChildAt(i).findViewById(R.id.card_text_view_category_name))
          .getText().toString());
    }
    return names;
  }

  private void open(String name) {
    RecyclerView list = activity.findViewById(R.id.recycler_view);
    // indexOf gives -1 for a name that is not shown, and getChildAt(-1) returns null, so the click
    // then fails with a NullPointerException.
    list.getChildAt(shownNames().indexOf(name)).performClick();
    ShadowLooper.idleMainLooper();
  }

  private static AlertDialog dialog() {
    // Robolectric records the last dialog shown; the dialogs here are AppCompat ones, hence the
    // cast.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /** Types a new name; the last refusal is cleared so that the next one is seen. */
  private static void type(String text) {
    ((TextInputLayout) dialog().findViewById(R.id.category_name_layout)).setError(null);
    ((TextView) dialog().findViewById(R.id.category_name)).setText(text);
  }

  private static void press(int button) {
    // Idling the main looper after the click runs what the click posted, so any dialog it opens
    // becomes the latest one.
    dialog().getButton(button).performClick();
    ShadowLooper.idleMainLooper();
  }

  /** Waits up to two seconds for the list to show these names, in this order. */
  private void expect(String... names) throws InterruptedException {
    await(() -> shownNames().equals(List.of(names)));
    // The assertion repeats after the wait, so a timeout fails with both lists in the message.
    assertEquals(List.of(names), shownNames());
  }

  /** Runs the main looper until the condition holds, for up to two seconds. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // At most 40 rounds of 50 ms each; a condition that already holds costs no sleep. A timeout
    // ends the loop silently, and the caller's assertion reports the failure.
    for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
      Thread.sleep(50);
      ShadowLooper.idleMainLooper();
    }
  }
}
