package com.solleto.broccoli;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of ./start: Robolectric creates the manifest's application, then the activity that the launcher
 * intent (or a VIEW intent for -Dstart.uri) resolves to starts. Prints the visible texts and saves
 * target/screen.png. Its name keeps it out of the test suite; ./start runs it with JUnit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  /** Starts the activity the intent resolves to in the manifest, as a launcher or a link does. */
  static Activity launch(String uri) throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = uri == null || uri.isEmpty()
        ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
        : new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE);
    String name = context.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    intent.setClassName(context, name);
    Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent)
        .setup().get();
    settle();
    return activity;
  }

  /** Runs the main looper for about two seconds, so results of background work are shown. */
  static void settle() throws InterruptedException {
    for (int i = 0; i < 20; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(100);
    }
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void start() throws Exception {
    Activity activity = launch(System.getProperty("start.uri"));
    // An activity of the app that it started meanwhile (a link's recipe form) comes to the front, as on a device.
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    if (next != null && next.getComponent() != null) {
      activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
          .asSubclass(Activity.class), next).setup().get();
      settle();
    }
    View screen = activity.getWindow().getDecorView();
    Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(shot);
    screen.draw(canvas);
    print(screen);
    for (Dialog dialog : ShadowDialog.getShownDialogs()) {
      if (!dialog.isShowing()) continue;
      View window = dialog.getWindow().getDecorView();
      System.out.println("[dialog]");
      print(window);
      canvas.save();
      canvas.translate((shot.getWidth() - window.getWidth()) / 2f, (shot.getHeight() - window.getHeight()) / 2f);
      window.draw(canvas);
      canvas.restore();
    }
    if (ShadowToast.getLatestToast() != null) System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: target/screen.png");
  }

  private static void print(View view) {
    if (view instanceof ViewGroup group) {
      for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
    } else if (view instanceof TextView text && text.isShown() && text.length() > 0
        && text.getGlobalVisibleRect(new Rect())) {
      System.out.println(text.getText());
    }
  }
}
