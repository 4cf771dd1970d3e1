/*
 * Robolectric tests of the seasonal calendar, from the screen shown without a region to month
 * pages, recipe search, language and seasonal filtering. Each test stores a region with
 * chooseRegion before its activity reads it, opens the calendar through the drawer menu, and calls
 * settle after every click or navigation so that the results are in place before the asserts.
 * Pager positions are months counted from 0, and monthPage and foodNames read a page's rows from
 * the laid-out view tree.
 */
package com.solleto.broccoli.recipe.details;

import static com.solleto.broccoli.recipe.details.ScalingTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.solleto.broccoli.MainActivity;
import com.solleto.broccoli.R;
import com.solleto.broccoli.recipe.Recipe;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** The seasonal calendar of the region chosen in the settings. */
@RunWith(RobolectricTestRunner.class)
public class SeasonsTest {

  @Test
  public void withoutRegionTheSeasonsScreenLeadsToTheSettingsAndBackToTheCurrentMonth() {
    // Robolectric starts each test with empty preferences, so no region is stored and the calendar
    // shows the not-configured layout instead of the pager.
    MainActivity main = openSeasons();
    assertEquals(View.VISIBLE, main.findViewById(R.id.seasons_not_configured_layout).getVisibility());
    assertEquals(main.getString(R.string.seasons_not_configured_message),
        ((TextView) main.findViewById(R.id.seasons_message)).getText().toString());
    assertEquals(View.GONE, main.findViewById(R.id.seasons_pager).getVisibility());

    // The configure button navigates to the settings destination.
    main.findViewById(R.id.seasons_configure).performClick();
    settle();
    assertEquals(R.id.nav_settings, navigation(main).getCurrentDestination().getId());

    // With a region chosen there, Back and the drawer's item each show the calendar on the current month.
    chooseRegion("mediterranean");
    ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_recipes, 0);
    settle();
    showSeasons(main);
    assertCurrentMonthShown(main);
    // Settings is opened from the calendar here, so Back must pop it and land on the calendar
    // again, still on the current month.
    main.navigateToSettingsPage(null);
    settle();
    main.getOnBackPressedDispatcher().onBackPressed();
    settle();
    assertCurrentMonthShown(main);
    main.navigateToSettingsPage(null);
    settle();
    ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_seasons, 0);
    settle();
    assertCurrentMonthShown(main);
    // Nothing is asserted after recreating, so this step only has to finish without an exception.
    main.recreate(); // e.g. a turn of the device
    settle();
  }

  private static void assertCurrentMonthShown(MainActivity main) {
    // In March, for example, getMonthValue() is 3 and the pager must show item 2.
    assertEquals(R.id.nav_seasons, navigation(main).getCurrentDestination().getId());
    assertEquals(LocalDate.now().getMonthValue() - 1,
        ((ViewPager2) main.findViewById(R.id.seasons_pager)).getCurrentItem());
  }

  @Test
  @Config(qualifiers = "h1000dp") // tall enough for the whole month
  public void monthPageListsThatMonthsFoodsAndSearchesRecipesForOne() {
    chooseRegion("central_europe");
    MainActivity main = openSeasons();
    ViewPager2 pager = main.findViewById(R.id.seasons_pager);
    assertEquals(LocalDate.now().getMonthValue() - 1, pager.getCurrentItem());

    // Item 4 is the fifth month counted from 0; setting it without smooth scroll lets settle lay
    // the page out at once.
    pager.setCurrentItem(4, false); // May
    settle();
    RecyclerView foods = monthPage(main, 4);
    assertEquals(List.of("Asparagus", "Rhubarb", "Strawberries", "Potatoes"), foodNames(foods));
    // The months cell of the first row, Asparagus, shows its season as a range.
    assertEquals("April – June", ((TextView) foods.getChildAt(0).findViewById(R.id.seasonal_food_months)).getText().toString());

    // The first row's search action opens the recipe list with the food name as the "query"
    // argument.
    foods.getChildAt(0).findViewById(R.id.action_search_for_seasonal_food).performClick();
    settle();
    assertEquals(R.id.nav_recipes, navigation(main).getCurrentDestination().getId());
    assertEquals("Asparagus", navigation(main).getCurrentBackStackEntry().getArguments().getString("query"));
  }

  @Test
  @Config(qualifiers = "h1000dp")
  public void calendarFollowsTheAppLanguage() {
    chooseRegion("central_europe"); // potatoes are in season all year there
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    showSeasons(controller.get());
    int month = LocalDate.now().getMonthValue() - 1;
    assertTrue(foodNames(monthPage(controller.get(), month)).contains("Potatoes"));

    // The "+" adds the locale to the current qualifiers, so the recreated activity loads
    // Portuguese resources for the same region and month.
    RuntimeEnvironment.setQualifiers("+pt-rBR"); // as the system applies the language chosen in the settings
    controller.recreate();
    settle();
    showSeasons(controller.get());
    assertTrue(foodNames(monthPage(controller.get(), month)).contains("Batatas"));
  }

  private static RecyclerView monthPage(MainActivity main, int month) {
    // Goes from the primary navigation fragment to its first child and looks up the page fragment
    // by tag "f" plus the month index; requireView throws if that page has not been created yet.
    return (RecyclerView) main.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager()
        .getFragments().get(0).getChildFragmentManager().findFragmentByTag("f" + month).requireView();
  }

  /**
   * Reads only rows the RecyclerView has laid out as children, so a list taller than the screen is
   * cut short; the tests that use it ask for a 1000dp high screen.
   */
  private static List<String> foodNames(RecyclerView foods) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < foods.getChildCount(); i++) {
      names.add(((TextView) foods.getChildAt(i).findViewById(R.id.seasonal_food_name)).getText().toString());
    }
    return names;
  }

  @Test
  public void seasonalRecipesAndIngredientsAreThoseWithFoodInSeasonNow() throws Exception {
    chooseRegion("central_europe"); // potatoes are in season all year there
    // The details activity serves only for its repository; each save is awaited for up to 10
    // seconds, so both recipes are stored before MainActivity loads its list.
    RecipeDetailsActivity details = Robolectric.buildActivity(RecipeDetailsActivity.class).setup().get();
    for (String[] texts : new String[][] {{"Potato soup", "1 kg potatoes\n1 l water"}, {"Tea", "1 l water"}}) {
      Recipe recipe = new Recipe();
      recipe.setTitle(texts[0]);
      recipe.setIngredients(texts[1]);
      details.recipeRepository.save(recipe).get(10, TimeUnit.SECONDS);
    }
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    ((Spinner) main.findViewById(R.id.spinner)).setSelection(2); // the seasonal recipes filter
    settle();
    RecyclerView recipes = main.findViewById(R.id.recycler_view);
    // Only the soup contains potatoes, which are in season; the tea has water alone.
    assertEquals(1, recipes.getAdapter().getItemCount());
    assertEquals("Potato soup", ((TextView) recipes.getChildAt(0)
        .findViewById(R.id.card_text_view_title)).getText().toString());

    LinearLayout list = new LinearLayout(details);
    // One row is added per ingredient line; index 2 of the relative compound drawables is the end
    // drawable, set for the potatoes line and absent for water.
    DataBindingUtil.getDefaultComponent().getSeasonsBindingAdapter().bindIngredients(list, "1 kg potatoes\n1 l water", 1);
    assertNotNull(((TextView) list.getChildAt(0).findViewById(R.id.ingredient_text)).getCompoundDrawablesRelative()[2]);
    assertNull(((TextView) list.getChildAt(1).findViewById(R.id.ingredient_text)).getCompoundDrawablesRelative()[2]);
  }

  private static void chooseRegion(String region) {
    // commit writes synchronously, so the region is stored before the next activity reads the
    // preferences.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("region", region).commit();
  }

  /** Starts the app and picks the seasonal calendar in the drawer. */
  private static MainActivity openSeasons() {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    showSeasons(main);
    return main;
  }

  private static void showSeasons(MainActivity main) {
    ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_seasons, 0);
    settle();
  }

  private static NavController navigation(MainActivity main) {
    return Navigation.findNavController(main, R.id.nav_host_fragment);
  }
}
