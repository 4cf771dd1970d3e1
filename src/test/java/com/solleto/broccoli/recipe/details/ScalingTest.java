/*
 * Tests ingredient scaling on three levels: ScaledQuantityBuilder's rules from a table of cases,
 * the scaling dialog on a real RecipeDetailsActivity in its simple and pro modes, and the cooking
 * assistant opened with a scale set. details() saves a recipe through one activity's repository
 * and opens a second activity on its key. The tests call settle() after each UI step because
 * loading runs on background threads while the main looper's clock must advance.
 */
package com.solleto.broccoli.recipe.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.cooking.CookingAssistantActivity;
import com.solleto.broccoli.recipe.cooking.CookingAssistantControls;
import com.solleto.broccoli.recipe.ingredients.ScaledQuantityBuilder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Scaling on the details screen and the cooking assistant. */
@RunWith(RobolectricTestRunner.class)
public class ScalingTest {

  @Test
  public void quantityRules() {
    // Worked rows: "1.5 l milk" times 3 is 4.5, written "4 1/2"; "1½ cups flour" times 1/3 is 0.5,
    // written "1/2"; in "2-3 carrots" both ends are doubled.
    Object[][] cases = { // line, factor, scaled line
        // whole numbers, decimals with a point or a comma, fractions, mixed numbers, ranges
        {"2 eggs", 1.5f, "3 eggs"}, {"200g butter", 0.5f, "100g butter"},
        {"1.5 l milk", 3f, "4 1/2 l milk"}, {"1,5 l milk", 2f, "3 l milk"},
        {"1/2 cup sugar", 2f, "1 cup sugar"}, {"\u00bd onion", 3f, "1 1/2 onion"},
        {"1 1/2 cups flour", 2f, "3 cups flour"}, {"1\u00bd cups flour", 1 / 3f, "1/2 cups flour"},
        {"2-3 carrots", 2f, "4-6 carrots"},
        // a result that is no half, third, quarter or eighth is a decimal with a point
        {"1 kg potatoes", 0.35f, "0.35 kg potatoes"},
        // no leading quantity, or factor 1: as typed
        {"Salt and pepper", 2f, "Salt and pepper"}, {"1,5 l milk", 1f, "1,5 l milk"},
    };
    ScaledQuantityBuilder builder = new ScaledQuantityBuilder();
    for (Object[] c : cases) {
      // The message joins line and factor so that a failure names its row.
      assertEquals(c[0] + " x " + c[1], c[2], builder.scale((String) c[0], (float) c[1]));
    }
  }

  @Test
  public void simpleModeScalesByServings() throws Exception {
    // "4 portions" splits into the number 4, prefilled in the field, and the word "portions", used
    // as the hint; 6 servings from 4 gives factor 1.5, so 2 eggs become 3 and 1/2 cup becomes 3/4.
    RecipeDetailsActivity details = details("4 portions", "2 eggs\n1/2 cup milk");
    AlertDialog dialog = openScaling(details);
    assertEquals("portions", ((TextInputLayout) dialog.findViewById(R.id.layout_simple_scaling)).getHint().toString());
    EditText servings = dialog.findViewById(R.id.number_of_servings);
    assertEquals("4", servings.getText().toString());

    servings.setText("6");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertFalse(dialog.isShowing());
    assertEquals(List.of("3 eggs", "3/4 cup milk"), ingredients(details));
  }

  @Test
  public void proModeScalesByFactorAndRefusesInvalidOnes() throws Exception {
    // With no word after the number, the hint falls back to the servings string.
    RecipeDetailsActivity details = details("4", "1/2 cup milk");
    AlertDialog dialog = openScaling(details);
    assertEquals(details.getString(R.string.servings),
        ((TextInputLayout) dialog.findViewById(R.id.layout_simple_scaling)).getHint().toString());
    dialog.findViewById(R.id.button_pro_scaling).performClick();
    settle();
    TextInputLayout layout = dialog.findViewById(R.id.layout_pro_scaling);
    assertEquals(View.VISIBLE, layout.getVisibility());
    assertEquals(View.GONE, dialog.findViewById(R.id.layout_simple_scaling).getVisibility());

    EditText factor = dialog.findViewById(R.id.scale_factor);
    // A zero factor, a division by zero and an empty field are each refused: the dialog stays open
    // with the error shown.
    for (String invalid : new String[] {"0", "1/0", ""}) {
      factor.setText(invalid);
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      assertTrue(dialog.isShowing());
      assertEquals(details.getString(R.string.recipe_scale_invalid), layout.getError().toString());
    }
    // No refused factor changed the scale, which is still 1.
    assertEquals(1f, details.getIngredientScale(), 0);
    factor.setText("2");
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    assertFalse(dialog.isShowing());
    assertEquals(List.of("1 cup milk"), ingredients(details));
  }

  @Test
  public void assistantHasOverviewScaledIngredientsAndOnePagePerStep() throws Exception {
    // Directions "Beat the eggs.\n\nFry them.\nServe." make three steps, so the pager holds an
    // overview, the ingredients and three step pages, five in all.
    RecipeDetailsActivity details = details("2", "2 eggs\nSalt");
    details.setIngredientScale(2f);
    details.findViewById(R.id.fab_cooking_assistant).performClick();
    Intent intent = shadowOf(details).getNextStartedActivity();
    CookingAssistantActivity assistant = Robolectric.buildActivity(CookingAssistantActivity.class, intent).setup().get();
    settle();
    ViewPager2 pager = assistant.findViewById(R.id.cooking_assistant_pager);
    CookingAssistantControls controls = assistant.findViewById(R.id.cooking_assistant_controls);
    assertEquals(5, pager.getAdapter().getItemCount());
    assertEquals("Pancakes", page(assistant, 0, R.id.cooking_assistant_title));

    pager.setCurrentItem(1, false);
    settle();
    // At scale 2, "2 eggs" becomes "4 eggs" while "Salt", with no quantity, stays as typed.
    assertEquals("4 eggs\nSalt", page(assistant, 1, R.id.cooking_assistant_text));
    // The controls follow the page the pager shows.
    assertEquals(1, controls.getPosition());
    pager.setCurrentItem(4, false);
    settle();
    assertEquals("Serve.", page(assistant, 4, R.id.cooking_assistant_text));
    assertEquals(4, controls.getPosition());
  }

  /** The real details screen showing a saved recipe of these texts. */
  private static RecipeDetailsActivity details(String servings, String ingredients) throws Exception {
    Recipe recipe = new Recipe();
    recipe.setTitle("Pancakes");
    recipe.setServings(servings);
    recipe.setIngredients(ingredients);
    recipe.setDirections("Beat the eggs.\n\nFry them.\nServe.");
    // The first activity serves only to reach the repository; save gives a future that is awaited
    // for up to 10 seconds, after which the recipe carries its new key.
    RecipeDetailsActivity first = Robolectric.buildActivity(RecipeDetailsActivity.class).setup().get();
    first.recipeRepository.save(recipe).get(10, TimeUnit.SECONDS);
    RecipeDetailsActivity details = Robolectric.buildActivity(RecipeDetailsActivity.class,
        new Intent(first, RecipeDetailsActivity.class)
            .putExtra(RecipeDetailsActivity.RECIPE_ID, recipe.getRecipeId())).setup().get();
    settle();
    return details;
  }

  private static AlertDialog openScaling(RecipeDetailsActivity details) {
    details.findViewById(R.id.recipe_scale).performClick();
    settle();
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /** The ingredient rows the details screen shows. */
  private static List<String> ingredients(RecipeDetailsActivity details) {
    settle();
    LinearLayout list = details.findViewById(R.id.details_ingredients);
    List<String> rows = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      rows.add(((TextView) list.getChildAt(i).findViewById(R.id.ingredient_quantity)).getText() + " "
          + ((TextView) list.getChildAt(i).findViewById(R.id.ingredient_text)).getText());
    }
    return rows;
  }

  private static String page(FragmentActivity activity, int position, int id) {
    // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, which by default
    // is the position; requireView throws if the page has no view yet.
    return ((TextView) activity.getSupportFragmentManager().findFragmentByTag("f" + position)
        .requireView().findViewById(id)).getText().toString();
  }

  /** Runs the main looper, its clock included, while background work (Room) finishes. */
  static void settle() {
    // Ten rounds, each advancing the main looper's clock by 100 ms and sleeping 20 ms of real time
    // so background threads can post their results, one simulated second in all.
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      try {
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // An interrupt ends the wait by failing the test instead of being ignored.
        throw new IllegalStateException(e);
      }
    }
  }
}
