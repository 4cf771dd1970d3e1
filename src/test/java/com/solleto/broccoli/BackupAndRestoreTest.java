package com.solleto.broccoli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceManager;

import com.google.android.material.navigation.NavigationView;
import com.solleto.broccoli.backup.CookbookSync;
import com.solleto.broccoli.category.Category;
import com.solleto.broccoli.category.CategoryRepository_Factory;
import com.solleto.broccoli.di.ApplicationComponent;
import com.solleto.broccoli.recipe.Recipe;
import com.solleto.broccoli.recipe.images.RecipeImageService;
import com.solleto.broccoli.recipe.sharing.RecipeZipReader;
import com.solleto.broccoli.recipe.sharing.RecipeZipWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipInputStream;

import okhttp3.Credentials;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Backup, restore and the cookbook sync from the real fragment, and the recipe file format. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackupAndRestoreTest {
  private final BroccoliApplication app = (BroccoliApplication) RuntimeEnvironment.getApplication();

  @Test
  public void recipeFileKeepsEveryFieldImageAndMedia() throws Exception {
    ApplicationComponent component = app.createCookbookComponent("");
    RecipeImageService images = component.recipeImageService();
    RecipeZipReader reader = new RecipeZipReader(images,
        CategoryRepository_Factory.newInstance(app, component.database().categoryDAO()));
    long soups = off(() -> component.database().categoryDAO().insert(new Category("Soups")));
    Recipe recipe = fullRecipe(images, soups);
    ByteArrayOutputStream file = new ByteArrayOutputStream();
    new RecipeZipWriter(images).write(recipe, file);

    Recipe read = off(() -> reader.read(new ByteArrayInputStream(file.toByteArray())));
    assertCopy(recipe, read, images, images);
    byte[] damaged = Arrays.copyOf(file.toByteArray(), file.size() / 2);
    assertThrows(Exception.class, () -> off(() -> reader.read(new ByteArrayInputStream(damaged))));
    // The stored category of the same name in another case is used, as the categories screen counts names.
    Category stored = off(() -> component.database().categoryDAO().getAll()).get(0);
    stored.setName("SOUPS");
    off(() -> component.database().categoryDAO().update(stored));
    off(() -> reader.read(new ByteArrayInputStream(file.toByteArray())));
    assertEquals("[SOUPS]", off(() -> component.database().categoryDAO().getAll()).toString());
  }

  @Test
  public void backupRestoresIntoAnotherCookbook() throws Exception {
    ApplicationComponent original = app.createCookbookComponent("");
    long soups = off(() -> original.database().categoryDAO().insert(new Category("Soups")));
    off(() -> original.database().categoryDAO().insert(new Category("Unused")));
    Recipe recipe = fullRecipe(original.recipeImageService(), soups);
    off(() -> original.database().recipeDAO().save(recipe));

    Activity activity = openBackupAndRestore();
    click(activity, "backup_recipes");
    // Robolectric can't close a file uri's stream: a document uri writes the file.
    File backup = new File(app.getCacheDir(), "picked.broccoli-archive");
    Uri document = Uri.parse("content://documents/picked.broccoli-archive");
    shadowOf(app.getContentResolver()).registerOutputStream(document, new FileOutputStream(backup));
    pick(activity, document);
    AppStart.settle();
    assertEquals(app.getString(R.string.backup_recipes_message), ShadowToast.getTextOfLatestToast());

    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putString(BroccoliApplication.ACTIVE_COOKBOOK, "other").commit();
    app.openCookbook("other");
    activity = openBackupAndRestore();
    File damaged = new File(app.getCacheDir(), "damaged.broccoli-archive");
    Files.write(damaged.toPath(), Arrays.copyOf(Files.readAllBytes(backup.toPath()), 200));
    restore(activity, damaged);
    assertEquals(app.getString(R.string.restore_failed_message), ShadowToast.getTextOfLatestToast());
    restore(activity, backup);
    assertEquals(app.getString(R.string.restore_completed_message), ShadowToast.getTextOfLatestToast());

    ApplicationComponent other = app.createCookbookComponent("other");
    List<Recipe> restored = off(() -> other.database().recipeDAO().getAll());
    assertEquals(1, restored.size());
    assertCopy(recipe, restored.get(0), original.recipeImageService(), other.recipeImageService());
    assertEquals("[Soups, Unused]", off(() -> other.database().categoryDAO().getAll()).toString());
  }

  @Test
  public void autoSyncUploadsChangesAndKeepsFailuresPending() throws Exception {
    ApplicationComponent source = app.createCookbookComponent("source");
    Recipe recipe = new Recipe();
    recipe.setTitle("Soup");
    off(() -> source.database().recipeDAO().save(recipe));
    File archive = new File(app.getCacheDir(), "source.broccoli-archive");
    try (FileOutputStream output = new FileOutputStream(archive)) {
      off(() -> { source.backupService().backup(output); return null; });
    }

    AtomicInteger status = new AtomicInteger(201);
    try (MockWebServer nas = new MockWebServer()) {
      nas.setDispatcher(new Dispatcher() {
        @Override
        public MockResponse dispatch(RecordedRequest request) {
          return new MockResponse().setResponseCode(status.get());
        }
      });
      Activity activity = openBackupAndRestore();
      click(activity, "backup_qnap");
      AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
      EditText folder = dialog.findViewById(R.id.qnap_folder);
      folder.setText("nas/backup");
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      assertEquals(app.getString(R.string.backup_qnap_invalid_folder), folder.getError());
      folder.setText(nas.url("/backup").toString());
      ((EditText) dialog.findViewById(R.id.qnap_username)).setText("cook");
      ((EditText) dialog.findViewById(R.id.qnap_password)).setText("pão"); // sent as UTF-8, as the NAS reads it
      dialog.findViewById(R.id.qnap_auto_sync).performClick();
      dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
      AppStart.settle();
      assertEquals(app.getString(R.string.backup_qnap_complete), ShadowToast.getTextOfLatestToast());
      RecordedRequest upload = nas.takeRequest(5, TimeUnit.SECONDS);
      assertEquals("PUT /backup/broccoli.broccoli-archive", upload.getMethod() + " " + upload.getPath());
      assertEquals(Credentials.basic("cook", "pão", StandardCharsets.UTF_8), upload.getHeader("Authorization"));

      // A restore changes the cookbook, so it is uploaded.
      restore(activity, archive);
      await(() -> nas.getRequestCount() > 1 && CookbookSync.pendingCookbooks(app).isEmpty());
      for (RecordedRequest next; (next = nas.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
        upload = next;
      }
      assertEquals("recipe-1.broccoli",
          new ZipInputStream(upload.getBody().inputStream()).getNextEntry().getName());

      status.set(500);
      int uploads = nas.getRequestCount();
      restore(activity, archive);
      await(() -> nas.getRequestCount() > uploads);
      AppStart.settle();
      assertEquals(Set.of(""), CookbookSync.pendingCookbooks(app));
    }
  }

  /** A recipe with every field set, an image, a media file and one category. */
  private static Recipe fullRecipe(RecipeImageService images, long categoryId) throws Exception {
    images.getFile("photo.jpg").getParentFile().mkdirs();
    Files.write(images.getFile("photo.jpg").toPath(), new byte[] {1, 2, 3});
    Files.write(images.getFile("clip.mp3").toPath(), new byte[] {4, 5});
    Recipe recipe = new Recipe();
    recipe.setImageName("photo.jpg");
    recipe.setMediaFiles(List.of("clip.mp3"));
    recipe.setTitle("a");
    recipe.setDescription("b");
    recipe.setServings("c");
    recipe.setPreparationTime("d");
    recipe.setSource("e");
    recipe.setAuthor("f");
    recipe.setCatalogId("g");
    recipe.setIngredients("h");
    recipe.setDirections("i");
    recipe.setNutritionalValues("j");
    recipe.setNotes("k");
    recipe.setOriginCountry("l");
    recipe.setOriginCode("PT");
    recipe.setFavorite(true);
    Category category = new Category("Soups");
    category.setId(categoryId);
    recipe.setCategories(List.of(category));
    return recipe;
  }

  /** Equal in every field but the id, with image and media stored under new names. */
  private static void assertCopy(Recipe expected, Recipe actual, RecipeImageService from,
      RecipeImageService to) throws Exception {
    assertNotEquals(expected.getImageName(), actual.getImageName());
    assertArrayEquals(Files.readAllBytes(from.getFile(expected.getImageName()).toPath()),
        Files.readAllBytes(to.getFile(actual.getImageName()).toPath()));
    assertArrayEquals(Files.readAllBytes(from.getFile("clip.mp3").toPath()),
        Files.readAllBytes(to.getFile(actual.getMediaFiles().get(0)).toPath()));
    assertEquals("[Soups]", actual.getCategories().toString());
    actual.setRecipeId(expected.getRecipeId());
    actual.setImageName(expected.getImageName());
    actual.setMediaFiles(expected.getMediaFiles());
    assertEquals(expected.getCoreRecipe(), actual.getCoreRecipe());
  }

  private static Activity openBackupAndRestore() throws Exception {
    Activity activity = AppStart.launch(null);
    ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu()
        .performIdentifierAction(R.id.nav_backup_and_restore, 0);
    AppStart.settle();
    return activity;
  }

  private static void click(Activity activity, String key) {
    PreferenceFragmentCompat fragment = (PreferenceFragmentCompat) ((FragmentActivity) activity)
        .getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
    fragment.findPreference(key).performClick();
  }

  /** Answers the fragment's document picker with the uri. */
  private static void pick(Activity activity, Uri uri) {
    ShadowActivity shadow = shadowOf(activity);
    shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().setData(uri));
  }

  private static void restore(Activity activity, File archive) throws Exception {
    click(activity, "restore_recipes");
    pick(activity, Uri.fromFile(archive));
    AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(activity.getString(R.string.restore_all_question),
        ((TextView) question.findViewById(android.R.id.message)).getText().toString());
    question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    AppStart.settle();
  }

  private static void await(BooleanSupplier condition) throws Exception {
    for (int i = 0; i < 10 && !condition.getAsBoolean(); i++) {
      AppStart.settle();
    }
    assertTrue(condition.getAsBoolean());
  }

  /** Room refuses the main thread. */
  private static <T> T off(Callable<T> work) throws Exception {
    return CompletableFuture.supplyAsync(() -> {
      try {
        return work.call();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }).get(10, TimeUnit.SECONDS);
  }
}
