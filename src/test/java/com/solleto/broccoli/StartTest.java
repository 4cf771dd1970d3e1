/*
 * Checks the first screen after a launcher start: the navigation controller sits on the recipe
 * list, the toolbar subtitle names the original cookbook, and the drawer shows the listed items
 * while hiding the market purchases item.
 */
package com.solleto.broccoli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

  /** A launcher start shows the recipe list under the original cookbook's name, with the drawer's items. */
  @Test
  public void launcherStartShowsRecipesCookbookAndDrawer() throws Exception {
    Activity activity = AppStart.launch(null);
    assertEquals(R.id.nav_recipes,
        Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    Toolbar toolbar = activity.findViewById(R.id.toolbar);
    assertEquals(activity.getString(R.string.cookbook_original), toolbar.getSubtitle());

    Menu drawer = ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    // Every listed drawer item must exist and be visible; findItem returns null for an id missing
    // from the menu, so a removed item fails with an exception rather than an assertion.
    for (int id : new int[] {R.id.nav_recipes, R.id.nav_categories, R.id.nav_seasons, R.id.nav_recipe_catalog,
        R.id.nav_recipe_updates, R.id.nav_backup_and_restore, R.id.nav_settings, R.id.nav_support, R.id.nav_about}) {
      assertTrue(drawer.findItem(id).isVisible());
    }
    // The marketplace is switched off (PurchasedRecipes.ORIGIN is empty), so its item stays hidden.
    assertFalse(drawer.findItem(R.id.nav_market_purchases).isVisible());
  }
}
