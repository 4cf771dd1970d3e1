/*
 * Drives the settings screen, the app languages and the rating prompt through real activities
 * under Robolectric. The first test stores a category id in the preferred-category preference and
 * opens settings through the drawer. It checks the list's entries and the summary, picks the dark
 * theme and replays an application start. The second reads localized texts under Brazilian
 * Portuguese resources. The third counts shown dialogs around RatingService calls to show that the
 * question waits for a resume, opens the store on yes and stays away afterwards.
 */
package com.solleto.broccoli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.support.RatingService;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The settings screen and the rating prompt. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  /**
   * Cast so the tests can reach createCookbookComponent, and so the same base context can be
   * attached to a second application instance in the theme test.
   */
  private final BroccoliApplication app = (BroccoliApplication) RuntimeEnvironment.getApplication();

  @After
  public void followSystemAgain() {
    // The default night mode is static in AppCompatDelegate and outlives a test; without this
    // reset the dark mode chosen in the first test would apply to every later test in the same
    // process.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
  }

  /** Dark theme applies at once and at the next start; the preferred category lists the categories and shows its own. */
  @Test
  @Config(qualifiers = "h1000dp") // tall enough for every row
  public void darkThemeStaysAndCategoriesAreOffered() throws Exception {
    // The insert runs on a pool thread and is awaited for at most 10 seconds; its returned key
    // becomes the preference value below.
    long soup = CompletableFuture.supplyAsync(() ->
        app.createCookbookComponent("").database().categoryDAO().insert(new Category("Soup")))
        .get(10, TimeUnit.SECONDS);
    // ListPreference values are strings, so the key is stored as text; commit writes
    // synchronously, so the value is on disk before the activity starts and reads it.
    PreferenceManager.getDefaultSharedPreferences(app).edit().putString("preferred-category", String.valueOf(soup))
        .commit();
    Activity activity = AppStart.launch(null);
    ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu()
        .performIdentifierAction(R.id.nav_settings, 0);
    // Lets the navigation to the settings destination and its fragment's views complete before
    // they are looked up.
    AppStart.settle();
    // The settings fragment is not a child of the activity itself but the primary navigation
    // fragment inside the nav host's child fragment manager.
    PreferenceFragmentCompat settings = (PreferenceFragmentCompat) ((FragmentActivity) activity)
        .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
    ListPreference preferred = settings.findPreference("preferred-category");
    // Only the one inserted category exists, so the entries hold its name and the entry values
    // hold its key as a string.
    assertArrayEquals(new CharSequence[] {"Soup"}, preferred.getEntries());
    assertArrayEquals(new CharSequence[] {String.valueOf(soup)}, preferred.getEntryValues());
    // Takes the last row on screen as the preferred-category row, which holds only while that
    // preference is the last one and every row fits.
    View row = settings.getListView().getChildAt(settings.getListView().getChildCount() - 1);
    assertEquals(preferred.getTitle(), ((TextView) row.findViewById(android.R.id.title)).getText());
    // The summary shows the entry's name, "Soup", not the stored key.
    assertEquals("Soup", ((TextView) row.findViewById(android.R.id.summary)).getText().toString());

    settings.findPreference("theme").performClick();
    // The choice dialog is shown only once the main looper runs.
    ShadowLooper.idleMainLooper();
    ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    int dark = 2;
    // Checking the label at index 2 first makes a reordered list fail here rather than silently
    // selecting another mode.
    assertEquals(activity.getString(R.string.dark), ((TextView) choices.getChildAt(dark)).getText());
    // Position and id are both 2, as a tap on the third row would report them.
    choices.performItemClick(choices.getChildAt(dark), dark, dark);
    ShadowLooper.idleMainLooper();
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

    // The next start: a new process follows the system until the application reads the setting.
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    // A fresh instance stands in for the next process; attachBaseContext is protected in
    // ContextWrapper, so it is called by reflection with the test application's own base context,
    // which holds the stored preference.
    BroccoliApplication next = new BroccoliApplication();
    ReflectionHelpers.callInstanceMethod(ContextWrapper.class, next, "attachBaseContext",
        ClassParameter.from(Context.class, app.getBaseContext()));
    // onCreate must read the saved theme and set the night mode again, since it was reset to
    // follow-system just above.
    next.onCreate();
    assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
  }

  /** Under pt-BR the language list offers the app's languages; the recipe list and the drawer are in Portuguese. */
  @Test
  @Config(qualifiers = "pt-rBR")
  public void brazilianPortugueseIsOfferedAndShown() throws Exception {
    Activity activity = AppStart.launch(null);
    // The labels come from a resource array, so this checks that the pt-BR resources translate
    // every entry, system default first.
    assertArrayEquals(new String[] {"Idioma do sistema", "Inglês", "Português (Brasil)"},
        activity.getResources().getStringArray(R.array.language_labels));
    assertEquals("Receitas", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    // The spinner's selected item must itself be a String, as assertEquals compares it with
    // equals.
    assertEquals("Todas as receitas", ((Spinner) activity.findViewById(R.id.spinner)).getSelectedItem());
    assertEquals("Configurações", ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu()
        .findItem(R.id.nav_settings).getTitle().toString());
  }

  /**
   * The question comes with the fifth saved recipe, on the screen that resumes when the editor
   * finishes; a yes opens the store, and it never comes again.
   */
  @Test
  public void ratingIsAskedOnceAtItsThreshold() throws Exception {
    // setup creates, starts and resumes the main screen that the question must appear on later.
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
    // Dialogs already shown by the start are counted so that only the ones caused by saves are
    // measured.
    int shown = ShadowDialog.getShownDialogs().size();
    RatingService rating = new RatingService();
    // Each save comes from a short-lived editor that finishes right after, as the recipe editor
    // would.
    for (int saved = 1; saved <= 5; saved++) {
      ActivityController<AppCompatActivity> editor = Robolectric.buildActivity(AppCompatActivity.class).setup();
      rating.recipeSaved(editor.get());
      editor.get().finish();
      ShadowLooper.idleMainLooper();
    }
    // Five saves alone show nothing while the editors finish.
    assertEquals(shown, ShadowDialog.getShownDialogs().size());

    // The question appears only when the main screen resumes after the fifth save.
    main.pause().resume();
    Dialog question = ShadowDialog.getLatestDialog();
    assertTrue(question.isShowing());
    assertEquals(main.get().getString(R.string.rate_the_app),
        ((TextView) question.findViewById(android.R.id.message)).getText().toString());
    ((AlertDialog) question).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    ShadowLooper.idleMainLooper();
    assertFalse(question.isShowing());
    // The yes button starts an activity whose data is exactly the store URL resource.
    Intent store = shadowOf(main.get()).getNextStartedActivity();
    assertEquals(main.get().getString(R.string.store_url), store.getDataString());

    // Five further saves, reaching the count a second time, must not bring the question back; only
    // the single dialog from above is added.
    for (int saved = 0; saved < 5; saved++) {
      rating.recipeSaved(main.get());
      ShadowLooper.idleMainLooper();
    }
    assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
  }
}
