package com.solleto.broccoli;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.preference.PreferenceManager;

import com.solleto.broccoli.update.RecipeUpdates;
import com.google.android.material.navigation.NavigationView;

public class MainActivity extends AppCompatActivity {

  private AppBarConfiguration mAppBarConfiguration;
  private RecipeUpdates updates;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Created before any listener that uses it and given the saved state, so a downloaded update
    // waiting for the installer survives recreation.
    updates = new RecipeUpdates(this, savedInstanceState);
    setContentView(R.layout.activity_main);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);

    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    NavigationView navigationView = findViewById(R.id.nav_view);
    // Passing each menu ID as a set of Ids because each
    // menu should be considered as top level destinations.
    mAppBarConfiguration = new AppBarConfiguration.Builder(
        R.id.nav_recipes, R.id.nav_categories, R.id.nav_backup_and_restore, R.id.nav_settings, R.id.nav_about)
        .setOpenableLayout(drawer)
        .build();
    NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
    NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
    NavigationUI.setupWithNavController(navigationView, navController);
    navigationView.getMenu().findItem(R.id.nav_market_purchases).setVisible(PurchasedRecipes.available());
    // An empty id stands for the original cookbook. The name is read once here, so a later change
    // shows only after the activity is recreated.
    String activeBookId = PreferenceManager.getDefaultSharedPreferences(this).getString(BroccoliApplication.ACTIVE_COOKBOOK, "");
    String activeBookName = ((BroccoliApplication) getApplication()).cookbookName(activeBookId);
    navController.addOnDestinationChangedListener((c, d, b) ->
        toolbar.setSubtitle(d.getId() == R.id.nav_recipes ? activeBookName : null));
    // This replaces the listener set just above. Items with no graph destination are handled by
    // hand and not shown as selected, and the drawer closes only when navigation succeeded.
    navigationView.setNavigationItemSelectedListener(item -> {
      if (item.getItemId() == R.id.nav_market_purchases) {
        drawer.closeDrawer(navigationView);
        new PurchasedRecipes(this).show();
        return false;
      }
      if (item.getItemId() == R.id.nav_recipe_catalog) {
        drawer.closeDrawer(navigationView);
        RecipeCatalog.open(this);
        return false;
      }
      if (item.getItemId() == R.id.nav_recipe_updates) {
        drawer.closeDrawer(navigationView);
        updates.check(true);
        return false;
      }
      if (item.getItemId() == R.id.nav_seasons) {
        // The drawer restores an item's saved back stack; the calendar's item first closes what was
        // opened over the calendar (the settings of "Choose region"), shown or saved when another
        // item was picked, so it shows the calendar itself.
        navController.popBackStack(R.id.nav_seasons, false);
        navController.clearBackStack(R.id.nav_seasons);
      }
      boolean handled = NavigationUI.onNavDestinationSelected(item, navController);
      if (handled) drawer.closeDrawer(navigationView);
      return handled;
    });
  }

  @Override
  protected void onStart() {
    super.onStart();
    // A recipe link being opened suppresses the non-forced update check on this start.
    if (!openRecipeLink(getIntent())) updates.check(false);
    RecipeCatalog.checkForNewListings(this);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    openRecipeLink(intent);
  }

  /**
   * Any link with this scheme and host is consumed, even with a bad path. Replacing the intent
   * keeps later starts from reopening it. Example: "/gratuita/pao-de-queijo" opens
   * "pao-de-queijo". A slug is 1 to 80 lowercase letters, digits or hyphens and can't start with a
   * hyphen.
   */
  private boolean openRecipeLink(Intent intent) {
    if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null
        && "chefpro".equals(intent.getData().getScheme())
        && "receitas".equals(intent.getData().getHost())) {
      String path = intent.getData().getPath();
      setIntent(new Intent(this, MainActivity.class));
      if (path != null && path.matches("/gratuita/[a-z0-9][a-z0-9-]{0,79}"))
        RecipeCatalog.openFreeListing(this, intent.getData().getLastPathSegment());
      return true;
    }
    return false;
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // Saved before super so it is in the bundle the system keeps.
    updates.saveState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override
  public boolean onSupportNavigateUp() {
    NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
    return NavigationUI.navigateUp(navController, mAppBarConfiguration)
        || super.onSupportNavigateUp();
  }

  /**
   * The View parameter fits the signature a layout's onClick attribute needs.
   */
  public void navigateToSettingsPage(View view) {
    NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
    navController.navigate(R.id.nav_settings);
  }
}
