/*
 * Exercises the recipe catalog against the Portal rule, which serves the catalog index and two
 * recipe files read from stubs/portal. Every other path answers 404. The tests come in through the
 * drawer's catalog dialog, through incoming links and through the start-up checks. They follow the
 * editor intent that the catalog starts into a real form activity and save it, reading the
 * database off the main thread. editorFor both checks and consumes the next started activity, so
 * it is called once for each editor launch expected. Saving a listing only once, revision updates,
 * bad links and the announcement of new listings each have a test of their own.
 */
package com.solleto.broccoli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static android.content.DialogInterface.BUTTON_POSITIVE;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.RecipeDAO;
import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The recipe catalog from the portal under recipes.example, served from the sample folder stubs/portal. */
@RunWith(RobolectricTestRunner.class)
public class RecipeCatalogTest {
  @Rule public final Portal portal = new Portal();
  /**
   * The application object the activities under test run in.
   */
  private final BroccoliApplication app = (BroccoliApplication) RuntimeEnvironment.getApplication();
  /**
   * Built with the test instance, before any launch; it reads the same database the activities
   * write.
   */
  private final RecipeDAO recipes = app.createCookbookComponent("").database().recipeDAO();

  @Before
  public void serveSampleCatalog() throws Exception {
    // Attaching the FileProvider drops the cache folder it kept from the last test (see SharingTest).
    app.getContentResolver().acquireContentProviderClient("pt.palhotadoce.receitas.fileprovider").close();
    // Each file is read once into a response that the portal returns for every request to its
    // path.
    for (String name : List.of("catalogo.json", "pao-de-queijo.broccoli", "caldo-verde.broccoli")) {
      portal.serve(name, new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Path.of("stubs/portal", name)))));
    }
  }

  private static Intent link(String uri) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
  }

  /** The editor the catalog started for a free listing, with the listing's extras. */
  private static Intent editorFor(Activity activity, String id, String author, String origin, String code) {
    // Takes the next started activity from the shadow's queue, so each call sees the launch after
    // the last one taken.
    Intent editor = shadowOf(activity).getNextStartedActivity();
    assertEquals(CreateAndEditRecipeActivity.class.getName(), editor.getComponent().getClassName());
    assertEquals(Intent.ACTION_VIEW, editor.getAction());
    assertEquals("pt.palhotadoce.receitas.fileprovider", editor.getData().getAuthority());
    assertEquals(id, editor.getStringExtra("chefpro.catalog.recipe.id"));
    assertEquals(author, editor.getStringExtra("chefpro.catalog.recipe.author"));
    assertEquals(origin, editor.getStringExtra("chefpro.catalog.recipe.origin"));
    assertEquals(code, editor.getStringExtra("chefpro.catalog.recipe.originCode"));
    // The revision extra is checked only for its 64-character length.
    assertEquals(64, editor.getStringExtra("chefpro.catalog.recipe.revision").length());
    return editor;
  }

  /** The drawer's catalog, its listing at the index clicked: the details dialog. */
  private static AlertDialog openListing(Activity activity, int index) throws Exception {
    ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu()
        .performIdentifierAction(R.id.nav_recipe_catalog, 0);
    AppStart.settle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  private static Activity form(Intent intent) throws Exception {
    // setup drives the form through creation to resume, so it loads the intent's file as it would
    // on a device.
    Activity form = Robolectric.buildActivity(CreateAndEditRecipeActivity.class, intent).setup().get();
    AppStart.settle();
    return form;
  }

  private static void save(Activity form) throws Exception {
    form.findViewById(R.id.button_save_recipe).performClick();
    AppStart.settle();
  }

  /** Room refuses the main thread, so the work runs on the pool the app uses. */
  private static <T> T off(Supplier<T> work) throws Exception {
    return CompletableFuture.supplyAsync(work).get(10, TimeUnit.SECONDS);
  }

  /** Adding a free listing fills the form with it; once saved, the listing reads as already saved. */
  @Test
  public void addedFreeListingIsSavedWithItsCatalogData() throws Exception {
    Activity main = AppStart.launch(null);
    AlertDialog details = openListing(main, 0);
    // The first listing's message puts the origin line first, then a blank line, then the
    // description.
    assertEquals("Origin: \uD83C\uDDE7\uD83C\uDDF7 Brazil\n\nCheese bread rolls from Minas Gerais, crisp outside and"
        + " chewy inside.", ((TextView) details.findViewById(android.R.id.message)).getText().toString());
    // A listing not yet saved offers the add button.
    assertEquals(app.getString(R.string.recipe_catalog_add), details.getButton(BUTTON_POSITIVE).getText());
    details.getButton(BUTTON_POSITIVE).performClick();
    AppStart.settle();
    // The add button starts the editor with the listing's id, author and origin extras; the form
    // built from that intent shows its title and author.
    Activity form = form(editorFor(main, "pao-de-queijo", "Ana Costa", "Brazil", "BR"));
    assertEquals("Pão de queijo", ((TextView) form.findViewById(R.id.new_title)).getText().toString());
    assertEquals("Ana Costa", ((TextView) form.findViewById(R.id.new_author)).getText().toString());
    save(form);
    // The catalog id and the origin from the extras were stored with the recipe.
    Recipe saved = off(recipes::getAll).get(0);
    assertEquals("pao-de-queijo", saved.getCatalogId());
    assertEquals("Brazil", saved.getOriginCountry());
    assertEquals("BR", saved.getOriginCode());

    // Opening the same listing again finds it saved, so the button only shows the already-saved
    // toast.
    openListing(main, 0).getButton(BUTTON_POSITIVE).performClick();
    AppStart.settle();
    assertEquals(app.getString(R.string.recipe_already_saved), ShadowToast.getTextOfLatestToast());
  }

  /** The form saves a listing's recipe only once: not beside one of its id, nor beside a copy saved without it. */
  @Test
  public void formSavesListingOnlyOnce() throws Exception {
    // The link launch yields one editor intent, and two forms are built from it to save the same
    // listing twice.
    Intent file = editorFor(AppStart.launch("chefpro://receitas/gratuita/caldo-verde"),
        "caldo-verde", "Rui Almeida", "Portugal", "PT");
    Activity second = form(file);
    // The first form saves; the second, opened before that save, is refused because a recipe with
    // this catalog id now exists.
    save(form(file));
    save(second);
    assertEquals(app.getString(R.string.recipe_already_saved), ShadowToast.getTextOfLatestToast());
    Recipe copy = off(recipes::getAll).get(0);
    // With its catalog id cleared, the stored recipe matches only by its texts, yet the second
    // form is still refused and one recipe remains.
    copy.setCatalogId(null);
    off(() -> recipes.update(copy.getCoreRecipe()));
    ShadowToast.reset();
    save(second);
    assertEquals(app.getString(R.string.recipe_already_saved), ShadowToast.getTextOfLatestToast());
    assertEquals(1, off(recipes::getAll).size());
  }

  /**
   * A saved listing with a new revision is announced at start and given its origin; applying the update replaces
   * the stored recipe but keeps its row, favorite flag and notes.
   */
  @Test
  public void updateReplacesRecipeKeepingFavoriteAndNotes() throws Exception {
    // A stored recipe with the listing's id and user data that the update must keep.
    Recipe old = new Recipe();
    old.setTitle("Cheese rolls");
    old.setCatalogId("pao-de-queijo");
    old.setFavorite(true);
    old.setNotes("Less salt");
    long id = off(() -> recipes.save(old));
    // The remembered revision is unlike the one the portal serves, so the start-up check finds an
    // update.
    app.rememberPublicationRevision("pao-de-queijo", "0".repeat(64));
    Activity main = AppStart.launch(null);
    // Start-up both filled in the origin from the listing and announced the update in a snackbar.
    assertEquals("Brazil", off(() -> recipes.findCatalogRecipe("pao-de-queijo")).getOriginCountry());
    TextView snackbar = main.findViewById(com.google.android.material.R.id.snackbar_text);
    assertEquals(app.getString(R.string.recipe_publication_update), snackbar.getText());

    AlertDialog details = openListing(main, 0);
    // A saved listing with a newer revision offers apply instead of add.
    assertEquals(app.getString(R.string.recipe_publication_apply), details.getButton(BUTTON_POSITIVE).getText());
    details.getButton(BUTTON_POSITIVE).performClick();
    AppStart.settle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_POSITIVE).performClick();
    AppStart.settle();
    assertEquals(app.getString(R.string.recipe_saved_message), ShadowToast.getTextOfLatestToast());
    Recipe updated = off(recipes::getAll).get(0);
    // The row id, favorite flag and notes survive, while title and author come from the served
    // file, whose revision is now remembered.
    assertEquals(id, updated.getRecipeId());
    assertEquals("Pão de queijo", updated.getTitle());
    assertEquals("Ana Costa", updated.getAuthor());
    assertTrue(updated.isFavorite());
    assertEquals("Less salt", updated.getNotes());
    assertTrue(app.hasPublicationRevision("pao-de-queijo",
        "bb71f44b4ba9a10fec3d2b70a78261e5a850bff24dc1c90647dcba6491e60196"));
  }

  /** A free listing's link, at start and to the running activity, downloads it and opens the editor. */
  @Test
  public void linkOpensItsFreeListing() throws Exception {
    // Launched with a link, the app fetches the listing's file from the portal before starting the
    // editor.
    Activity activity = AppStart.launch("chefpro://receitas/gratuita/pao-de-queijo");
    editorFor(activity, "pao-de-queijo", "Ana Costa", "Brazil", "BR");
    assertTrue(portal.paths().contains(Portal.FOLDER + "pao-de-queijo.broccoli"));

    // A second MainActivity takes the other link through onNewIntent, the path a link takes while
    // the app is already running.
    ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
    running.newIntent(link("chefpro://receitas/gratuita/caldo-verde"));
    AppStart.settle();
    editorFor(running.get(), "caldo-verde", "Rui Almeida", "Portugal", "PT");
  }

  /** An unknown slug, or one of a paid listing, ends in the could-not-be-imported toast. */
  @Test
  public void unknownOrPaidSlugShowsToast() throws Exception {
    ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
    // pasteis-de-nata is a priced listing, as newListingIsAnnouncedAtStart shows, and bolo-de-mel
    // has no file served.
    for (String slug : List.of("bolo-de-mel", "pasteis-de-nata")) {
      // Toasts are reset each round, so the assertion sees this slug's toast and not the previous
      // one.
      ShadowToast.reset();
      running.newIntent(link("chefpro://receitas/gratuita/" + slug));
      AppStart.settle();
      assertEquals(running.get().getString(R.string.recipe_could_not_be_imported_message),
          ShadowToast.getTextOfLatestToast());
      assertNull(shadowOf(running.get()).getNextStartedActivity());
    }
  }

  /** A link with a bad path is consumed at start: nothing opens and the update check is skipped. */
  @Test
  public void linkWithBadPathIsConsumed() throws Exception {
    // The path here is not the free-listing form used elsewhere, so the link is refused and its
    // data removed from the intent.
    Activity activity = AppStart.launch("chefpro://receitas/paga/pao-de-queijo");
    assertNull(activity.getIntent().getData());
    // Only the catalog index was requested: no recipe file and no further start-up request.
    assertEquals(List.of(Portal.FOLDER + "catalogo.json"), portal.paths());
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertNull(ShadowToast.getLatestToast());
  }

  /** A listing not seen at the last start is announced; the snackbar's action opens the catalog. */
  @Test
  public void newListingIsAnnouncedAtStart() throws Exception {
    // Two listings are marked as seen under this key, so any other listing in the served catalog
    // counts as new.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putStringSet("recipe-catalog-seen:", Set.of("pao-de-queijo", "caldo-verde")).commit();
    Activity activity = AppStart.launch(null);
    TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
    // The snackbar uses the plural resource for a count of one.
    assertEquals(app.getResources().getQuantityString(R.plurals.recipe_catalog_new, 1, 1), snackbar.getText());
    activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
    AppStart.settle();
    ListAdapter items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
    assertEquals(3, items.getCount());
    // Each row is a title, a dot and a price part: free, or an amount with a comma as the decimal
    // sign.
    assertEquals("Pão de queijo · free", items.getItem(0));
    assertTrue(items.getItem(2).toString().startsWith("Pastéis de nata · 4,50"));
  }
}
