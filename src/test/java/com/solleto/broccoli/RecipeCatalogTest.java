package com.solleto.broccoli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.solleto.broccoli.recipe.crud.CreateAndEditRecipeActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The recipe catalog from the portal under recipes.example, served from the sample folder stubs/portal. */
@RunWith(RobolectricTestRunner.class)
public class RecipeCatalogTest {
  @Rule public final Portal portal = new Portal();

  @Before
  public void serveSampleCatalog() throws Exception {
    for (String name : List.of("catalogo.json", "pao-de-queijo.broccoli", "caldo-verde.broccoli")) {
      portal.serve(name, new MockResponse().setBody(new Buffer().write(Files.readAllBytes(Path.of("stubs/portal", name)))));
    }
  }

  private static Intent link(String uri) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
  }

  /** The editor the catalog started for a free listing, with the listing's extras. */
  private static Intent editorFor(Activity activity, String id, String author, String origin, String code) {
    Intent editor = shadowOf(activity).getNextStartedActivity();
    assertEquals(CreateAndEditRecipeActivity.class.getName(), editor.getComponent().getClassName());
    assertEquals(Intent.ACTION_VIEW, editor.getAction());
    assertEquals("pt.palhotadoce.receitas.fileprovider", editor.getData().getAuthority());
    assertEquals(id, editor.getStringExtra("chefpro.catalog.recipe.id"));
    assertEquals(author, editor.getStringExtra("chefpro.catalog.recipe.author"));
    assertEquals(origin, editor.getStringExtra("chefpro.catalog.recipe.origin"));
    assertEquals(code, editor.getStringExtra("chefpro.catalog.recipe.originCode"));
    assertEquals(64, editor.getStringExtra("chefpro.catalog.recipe.revision").length());
    return editor;
  }

  /** A free listing's link, at start and to the running activity, downloads it and opens the editor. */
  @Test
  public void linkOpensItsFreeListing() throws Exception {
    Activity activity = AppStart.launch("chefpro://receitas/gratuita/pao-de-queijo");
    editorFor(activity, "pao-de-queijo", "Ana Costa", "Brazil", "BR");
    assertTrue(portal.paths().contains(Portal.FOLDER + "pao-de-queijo.broccoli"));

    ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
    running.newIntent(link("chefpro://receitas/gratuita/caldo-verde"));
    AppStart.settle();
    editorFor(running.get(), "caldo-verde", "Rui Almeida", "Portugal", "PT");
  }

  /** An unknown slug, or one of a paid listing, ends in the could-not-be-imported toast. */
  @Test
  public void unknownOrPaidSlugShowsToast() throws Exception {
    ActivityController<MainActivity> running = Robolectric.buildActivity(MainActivity.class).setup();
    for (String slug : List.of("bolo-de-mel", "pasteis-de-nata")) {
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
    Activity activity = AppStart.launch("chefpro://receitas/paga/pao-de-queijo");
    assertNull(activity.getIntent().getData());
    assertEquals(List.of(Portal.FOLDER + "catalogo.json"), portal.paths());
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertNull(ShadowToast.getLatestToast());
  }

  /** A listing not seen at the last start is announced; the snackbar's action opens the catalog. */
  @Test
  public void newListingIsAnnouncedAtStart() throws Exception {
    BroccoliApplication app = (BroccoliApplication) org.robolectric.RuntimeEnvironment.getApplication();
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putStringSet("recipe-catalog-seen:", Set.of("pao-de-queijo", "caldo-verde")).commit();
    Activity activity = AppStart.launch(null);
    TextView snackbar = activity.findViewById(com.google.android.material.R.id.snackbar_text);
    assertEquals(app.getResources().getQuantityString(R.plurals.recipe_catalog_new, 1, 1), snackbar.getText());
    activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
    AppStart.settle();
    ListAdapter items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
    assertEquals(3, items.getCount());
    assertEquals("Pão de queijo · free", items.getItem(0));
    assertTrue(items.getItem(2).toString().startsWith("Pastéis de nata · 4,50"));
  }
}
