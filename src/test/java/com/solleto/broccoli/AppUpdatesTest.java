package com.solleto.broccoli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

/** App updates from the portal under updates.example (RecipeUpdates with RecipeUpdateClient). */
@RunWith(RobolectricTestRunner.class)
public class AppUpdatesTest {
  @Rule public final Portal portal = new Portal();

  private static MockResponse release(int versionCode) {
    return new MockResponse().setBody("{\"version\": \"1.44.0\", \"versionCode\": " + versionCode
        + ", \"notes\": \"Faster search.\", \"apk\": \"receitas-1.44.0.apk\"}");
  }

  private static AlertDialog dialog() {
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    return dialog;
  }

  private static CharSequence message() {
    return ((TextView) dialog().findViewById(android.R.id.message)).getText();
  }

  /** Taps the drawer's row, whose selection stays on the screen shown. */
  private static void checkFromDrawer(Activity activity) throws Exception {
    NavigationView navigation = activity.findViewById(R.id.nav_view);
    ArrayList<View> rows = new ArrayList<>();
    navigation.findViewsWithText(rows, activity.getString(R.string.recipe_updates), View.FIND_VIEWS_WITH_TEXT);
    ((View) rows.get(0).getParent()).performClick();
    AppStart.settle();
    assertEquals(R.id.nav_recipes, navigation.getCheckedItem().getItemId());
  }

  /** The check at start offers a newer release with its version name and notes. */
  @Test
  public void startOffersNewerRelease() throws Exception {
    portal.serve("release.json", release(1044000));
    Activity activity = AppStart.launch(null);
    assertEquals(activity.getString(R.string.recipe_updates_available, "1.44.0"),
        ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText());
    assertEquals("Faster search.", message());
  }

  /** With the same version code, no offer at start, and a manual check says the app is current. */
  @Test
  public void sameVersionIsCurrent() throws Exception {
    portal.serve("release.json", release(1043000));
    Activity activity = AppStart.launch(null);
    assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    checkFromDrawer(activity);
    assertEquals(activity.getString(R.string.recipe_updates_current), message());
  }

  /** A failed or malformed answer says the check failed on a manual check, and nothing at start. */
  @Test
  public void failedAnswerIsReported() throws Exception {
    portal.serve("release.json", new MockResponse().setResponseCode(500));
    Activity activity = AppStart.launch(null);
    assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    checkFromDrawer(activity);
    assertEquals(activity.getString(R.string.recipe_updates_check_failed), message());
    dialog().dismiss();
    portal.serve("release.json", new MockResponse().setBody("<html>Portal</html>"));
    checkFromDrawer(activity);
    assertEquals(activity.getString(R.string.recipe_updates_check_failed), message());
  }

  /** An archive that matches the installed app goes to the installer, also when the same version comes again. */
  @Test
  public void matchingDownloadIsInstalledEachTime() throws Exception {
    portal.serve("release.json", release(1044000)).serve("receitas-1.44.0.apk", new MockResponse().setBody("apk"));
    Context app = RuntimeEnvironment.getApplication();
    ShadowPackageManager packages = shadowOf(app.getPackageManager());
    Signature[] signatures = {new Signature("0102")};
    packages.getInternalMutablePackageInfo(app.getPackageName()).signatures = signatures;
    PackageInfo archive = new PackageInfo();
    archive.packageName = app.getPackageName();
    archive.versionCode = 1044000;
    archive.signatures = signatures;
    packages.setPackageArchiveInfo(new File(app.getCacheDir(), "update-1044000.apk").getAbsolutePath(), archive);
    packages.setCanRequestPackageInstalls(true);
    Activity activity = AppStart.launch(null);
    for (int offer = 0; offer < 2; offer++) { // the installer left without installing, then a manual check
      if (offer > 0) checkFromDrawer(activity);
      dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      AppStart.settle();
      Intent installer = shadowOf(activity).getNextStartedActivity();
      assertEquals("application/vnd.android.package-archive", installer.getType());
    }
  }

  /**
   * An archive of this app but not of the offered version (the build's resources.apk: this package, no version
   * code) is downloaded, then deleted as failed.
   */
  @Test
  public void mismatchedDownloadIsDeleted() throws Exception {
    byte[] apk = Files.readAllBytes(new File("target/android/resources.apk").toPath());
    portal.serve("release.json", release(1044000)).serve("receitas-1.44.0.apk",
        new MockResponse().setBody(new Buffer().write(apk)));
    Activity activity = AppStart.launch(null);
    dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    AppStart.settle();
    assertTrue(portal.paths().contains(Portal.FOLDER + "receitas-1.44.0.apk"));
    assertEquals(activity.getString(R.string.recipe_updates_download_failed), ShadowToast.getTextOfLatestToast());
    assertEquals(0, activity.getCacheDir().list((dir, name) -> name.startsWith("update-")).length);
  }
}
