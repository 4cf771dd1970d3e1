/*
 * Keeps one dependency graph per cookbook id and one CookbookSync per id, each built on first use
 * and cached. onCreate opens the active cookbook named in preferences, which defaults to the empty
 * id. It then builds syncs for pending cookbooks and applies the night-mode preference.
 * openCookbook re-injects this object from the chosen cookbook's graph and installs a binding
 * component built on it as the data-binding default. The catalog lookups walk existingCookbooks,
 * which returns only cookbooks whose database file already exists.
 */
package com.solleto.broccoli;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.StrictMode;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.preference.PreferenceManager;

import com.solleto.broccoli.backup.CookbookSync;
import com.solleto.broccoli.di.ApplicationComponent;
import com.solleto.broccoli.di.BindingComponent;
import com.solleto.broccoli.di.DaggerApplicationComponent;
import com.solleto.broccoli.di.DaggerBindingComponent;
import com.solleto.broccoli.di.DatabaseModule;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeDAO;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Inject;

public class BroccoliApplication extends Application implements HasAndroidInjector {

  /**
   * Preference key for the active cookbook id; a missing key reads as the empty id, which
   * cookbookName treats as the original cookbook.
   */
  public static final String ACTIVE_COOKBOOK = "active-cookbook";
  /**
   * A display name is stored under this prefix plus the id, for example "cookbook-name:abc".
   * existingCookbooks also scans for these keys to find cookbook ids.
   */
  public static final String COOKBOOK_NAME_PREFIX = "cookbook-name:";

  /**
   * Filled only by getCookbookSync, one entry per id; no code in this class removes entries.
   */
  private final Map<String, CookbookSync> cookbookSyncs = new HashMap<>();

  /**
   * Overwritten every time openCookbook injects from a component, so it follows the most recently
   * opened cookbook.
   */
  @Inject
  DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

  @Override
  public AndroidInjector<Object> androidInjector() {
    return dispatchingAndroidInjector;
  }

  @Override
  public void onCreate() {
    super.onCreate();

    // Debug builds turn on StrictMode's default checks, then allow disk reads and writes on this
    // thread again, so the preference reads below raise no violation.
    if (BuildConfig.DEBUG) {
      StrictMode.enableDefaults();
      StrictMode.allowThreadDiskReads();
      StrictMode.allowThreadDiskWrites();
    }

    // The active cookbook is opened first, so injection and the default binding component are in
    // place before the pending syncs are built.
    openCookbook(PreferenceManager.getDefaultSharedPreferences(this)
        .getString(ACTIVE_COOKBOOK, ""));
    // Builds a CookbookSync, and the component it needs, for each id reported as pending, even
    // when that cookbook is not the active one.
    for (String id : CookbookSync.pendingCookbooks(this)) {
      getCookbookSync(id);
    }

    // A stored value that matches none of the three mode strings leaves the night mode unchanged.
    String themeMode = PreferenceManager.getDefaultSharedPreferences(this)
        .getString("theme", getString(R.string.MODE_NIGHT_FOLLOW_SYSTEM));
    if (getString(R.string.MODE_NIGHT_NO).equals(themeMode)) {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    } else if (getString(R.string.MODE_NIGHT_YES).equals(themeMode)) {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    } else if (getString(R.string.MODE_NIGHT_FOLLOW_SYSTEM).equals(themeMode)) {
      AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
  }

  /**
   * The order matters: first fetch or cache the component, then inject this object, then build the
   * binding on that component, install it for DataBindingUtil, and make sure a sync exists. A
   * later call with another id replaces the injected fields and the default binding.
   */
  public void openCookbook(String cookbookId) {
    ApplicationComponent appComponent = cookbookComponents.computeIfAbsent(
        cookbookId, this::createCookbookComponent);
    appComponent.inject(this);
    BindingComponent binding = DaggerBindingComponent.builder()
        .applicationComponent(appComponent)
        .application(this)
        .build();
    binding.inject(this);
    DataBindingUtil.setDefaultComponent(binding);
    getCookbookSync(cookbookId);
  }

  public CookbookSync getCookbookSync(String cookbookId) {
    return cookbookSyncs.computeIfAbsent(cookbookId, id -> {
      // The component comes from the shared cache, so a sync and openCookbook use the same
      // database object for one id.
      ApplicationComponent component = cookbookComponents.computeIfAbsent(
          id, this::createCookbookComponent);
      return new CookbookSync(this, id, component.database(), component.backupService());
    });
  }

  /**
   * Concurrent because hasCatalogRecipe calls existingCookbooks on a background thread, and that
   * call fills this map.
   */
  private final Map<String, ApplicationComponent> cookbookComponents = new ConcurrentHashMap<>();

  /**
   * Each call builds a new graph. Callers go through cookbookComponents so that one id gets only
   * one graph.
   */
  public ApplicationComponent createCookbookComponent(String cookbookId) {
    return DaggerApplicationComponent.builder()
      .application(this)
      .cookbookId(cookbookId)
      .database(new DatabaseModule(this, cookbookId))
      .build();
  }

  public String cookbookName(String cookbookId) {
    // The empty id gets the localized original name. Any other id without a stored name shows the
    // id itself, so "abc" displays as "abc".
    if (cookbookId.isEmpty()) {
      return getString(R.string.cookbook_original);
    }
    return PreferenceManager.getDefaultSharedPreferences(this)
        .getString(COOKBOOK_NAME_PREFIX + cookbookId, cookbookId);
  }

  private List<ApplicationComponent> existingCookbooks() {
    SharedPreferences preferences =
        PreferenceManager.getDefaultSharedPreferences(this);
    // The set keeps insertion order and drops duplicates. The active id comes first, then the
    // original "", then named ids. If the active id is "", "" appears once.
    Set<String> ids = new LinkedHashSet<>();
    ids.add(preferences.getString(ACTIVE_COOKBOOK, ""));
    ids.add("");
    for (String key : preferences.getAll().keySet()) {
      if (key.startsWith(COOKBOOK_NAME_PREFIX)) {
        ids.add(key.substring(COOKBOOK_NAME_PREFIX.length()));
      }
    }
    List<ApplicationComponent> components = new ArrayList<>();
    for (String id : ids) {
      // Named ids without a database file are skipped, so no component is created for them.
      if (getDatabasePath(DatabaseModule.databaseName(id)).exists()) {
        components.add(cookbookComponents.computeIfAbsent(id, this::createCookbookComponent));
      }
    }
    return components;
  }

  public void fillCatalogOrigins(List<RecipeCatalog.Listing> listings) {
    // An empty list returns before any database is touched. Otherwise each existing cookbook fills
    // the origins of every listing in a single transaction.
    if (listings.isEmpty()) {
      return;
    }
    for (ApplicationComponent component : existingCookbooks()) {
      BroccoliDatabase database = component.database();
      database.runInTransaction(() ->
          listings.forEach(listing -> database.recipeDAO().fillCatalogOrigin(
              listing.id(), listing.origin(), listing.originCode())));
    }
  }

  public record SavedPublication(ApplicationComponent component, Recipe recipe) {}

  /**
   * Cookbooks are searched in existingCookbooks order and the first match wins. The method returns
   * null when no cookbook has the recipe.
   */
  public SavedPublication findCatalogRecipe(String catalogId) {
    for (ApplicationComponent component : existingCookbooks()) {
      Recipe recipe = component.database().recipeDAO().findCatalogRecipe(catalogId);
      if (recipe != null) {
        return new SavedPublication(component, recipe);
      }
    }
    return null;
  }

  /** Whether any cookbook already has this publication, by catalog id or,
   *  when a legacy match is given, as a matching legacy copy. */
  public CompletableFuture<Boolean> hasCatalogRecipe(String catalogId, Recipe legacyMatch) {
    // Runs on the common ForkJoinPool. It completes with true at the first cookbook that matches
    // by catalog id or, when legacyMatch is given, by title, ingredients and directions.
    return CompletableFuture.supplyAsync(() -> {
      for (ApplicationComponent component : existingCookbooks()) {
        RecipeDAO dao = component.database().recipeDAO();
        if (dao.hasCatalogRecipe(catalogId)) {
          return true;
        }
        if (legacyMatch != null && dao.hasMatchingLegacyRecipe(
            legacyMatch.getTitle(), legacyMatch.getIngredients(),
            legacyMatch.getDirections())) {
          return true;
        }
      }
      return false;
    });
  }

  private static final String CHEFPRO_REVISION_PREFIX = "chefpro-revision:";

  /** Whether the given revision equals the one remembered for this publication. */
  public boolean hasPublicationRevision(String id, String revision) {
    // An empty revision is always false, so the empty default for a publication with nothing
    // remembered never counts as a match.
    return !revision.isEmpty() && revision.equals(PreferenceManager
        .getDefaultSharedPreferences(this)
        .getString(CHEFPRO_REVISION_PREFIX + id, ""));
  }

  public void rememberPublicationRevision(String id, String revision) {
    // Only 64 lowercase hex characters are stored. A null argument or any other format is silently
    // ignored, and apply writes in the background.
    if (id != null && revision != null && revision.matches("[a-f0-9]{64}")) {
      PreferenceManager.getDefaultSharedPreferences(this).edit()
          .putString(CHEFPRO_REVISION_PREFIX + id, revision).apply();
    }
  }

  /**
   * Only the night bits of uiMode are compared, so an undefined night mode counts as not dark.
   */
  public static boolean isDarkMode(Context context) {
    return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
        == Configuration.UI_MODE_NIGHT_YES;
  }
}
