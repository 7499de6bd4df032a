/*
 * Drives the whole start sequence of the app under Robolectric and prints what each screen shows.
 * Each of the two starts sends a launcher intent to SplashActivity and follows the chain of
 * started activities for up to six screens. Every screen is built, allowed to settle, printed,
 * paged through if it has a ViewPager, and advanced by tapping the enter view. The next intent is
 * taken from the activity's shadow after the main looper runs on for four seconds. Because both
 * starts share one JVM and storage, whatever the first start saved shapes the second; the last
 * screen reached is drawn to a PNG file.
 */
package com.zy.xab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.xab.ui.SplashActivity;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/**
 * The README's start command (not part of the test suite): starts the app at its launcher under
 * Robolectric against the stand-in backend, follows the start sequence twice (a first start and a
 * later one), prints every screen it reaches and saves a screenshot of the last one.
 */
@RunWith(XabTestRunner.class)
public class StartTour {

  @Test public void tour() throws Exception {
    Activity last = null;
    for (int start = 1; start <= 2; start++) {
      System.out.println("=== start " + start);
      Intent intent = new Intent(Intent.ACTION_MAIN).setClass(
          org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
      // The chain ends after six screens or when a screen starts nothing further, which leaves
      // intent null.
      for (int step = 0; step < 6 && intent != null; step++) {
        Activity a = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        last = a;
        // waits for the backend's replies, as the tests do, before the screen is printed
        TestSupport.settle(3000);
        print(a);
        ViewPager pager = a.findViewById(R.id.cp);
        if (pager != null && pager.getAdapter() != null) {
          // Page 1 is already shown, so paging begins at index 1 and prints it as page 2; a pager
          // with one page prints no extra pages.
          for (int i = 1; i < pager.getAdapter().getCount(); i++) {
            // Switching without smooth scroll plus an idle of the main looper lets the new page
            // lay out before its texts are read.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("  page " + (i + 1) + ": " + texts(pager.getChildAt(i)));
          }
          View enter = a.findViewById(R.id.mk);
          if (enter != null) {
            System.out.println("  tap " + ((TextView) enter).getText());
            enter.performClick();
          }
        }
        // Four seconds of looper time lets delayed posts, such as a timed move to the next screen,
        // fire before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        intent = shadowOf(a).getNextStartedActivity();
      }
    }
    shot(last);
  }

  @SuppressWarnings("unchecked")
  private static Class<? extends Activity> activityClass(Intent intent) throws Exception {
    // The intent must name an explicit component, as the launcher intent built with setClass does;
    // the class is then loaded by name.
    return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
  }

  private static void print(Activity a) {
    shadowOf(Looper.getMainLooper()).idle();
    // Screens with their own title view at R.id.ds print that; others fall back to the activity
    // title.
    TextView title = a.findViewById(R.id.ds);
    System.out.println("screen " + a.getClass().getSimpleName() + " | title: "
        + (title != null ? title.getText() : a.getTitle()));
    System.out.println("  texts: " + texts(a.getWindow().getDecorView()));
  }

  static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    collect(v, out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    // A view that is not VISIBLE is skipped along with its whole subtree, so hidden pages and
    // collapsed sections add no text.
    if (v == null || v.getVisibility() != View.VISIBLE) return;
    // Depth-first order means texts come out in the same order as the view tree, parents before
    // their children.
    if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
      out.add(((TextView) v).getText().toString());
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }

  private static void shot(Activity a) throws Exception {
    View root = a.getWindow().getDecorView();
    // The decor view is measured and laid out at exactly 480 by 800 px before drawing, since a
    // Robolectric window has no real screen size.
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 800);
    Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    String path = System.getProperty("xab.shot", "shot.png");
    try (FileOutputStream out = new FileOutputStream(path)) {
      // PNG is lossless, so the quality argument of 100 has no effect on the file.
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screenshot: " + path);
  }
}
