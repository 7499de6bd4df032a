/*
 * Steps the browsing tests use to drive real activities under Robolectric. home and open build and
 * set up an activity, then wait through TestSupport.settle so its first replies are bound; next
 * turns the last intent an activity started into that activity. find, row and listOf locate views
 * by the text they show and climb parents to the wanted container. Every step that can start
 * network work ends with a settle, so callers read views only after the answers are shown.
 */
package com.zy.xab.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.common.AppRouter;
import com.zy.xab.ui.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Steps of the browsing tests: open the page the app asked for, find what a page shows by its text. */
public final class Screens {

  private Screens() {
  }

  /** The app's main page once its sections are filled. */
  public static Activity home() throws Exception {
    // the app keeps its share dialog in a static, which Robolectric keeps from test to test: one an
    // earlier test left open belongs to a page that is gone
    AppRouter.dismissShareDialog();
    Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestSupport.settle(2000);
    return home;
  }

  /** Starts the activity the intent names, as the system would, and lets its first replies arrive. */
  @SuppressWarnings("unchecked")
  public static Activity open(Intent intent) throws Exception {
    // The class is loaded from the intent's component name, so any activity type can be opened;
    // setup runs it through create, start and resume before it is returned.
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    TestSupport.settle(1500);
    return activity;
  }

  /** The page that the last action on {@code from} opened. */
  public static Activity next(Activity from) throws Exception {
    return open(shadowOf(from).getNextStartedActivity());
  }

  /** The first shown view under root that displays the text (or null). */
  public static View find(View root, String text) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    // findViewsWithText matches a case-insensitive substring, so a view whose text merely contains
    // the wanted words can be the first match.
    return found.isEmpty() ? null : found.get(0);
  }

  public static View find(Activity page, String text) {
    return find(page.getWindow().getDecorView(), text);
  }

  /** The row (view with the id) holding the text. */
  public static View row(Activity page, String text, int rowId) {
    View v = find(page, text);
    // Climbs from the matching view to the nearest ancestor with rowId; when the text is not shown
    // it returns null.
    while (v != null && v.getId() != rowId) {
      v = (View) v.getParent();
    }
    return v;
  }

  /** The list a text is shown in. */
  public static RecyclerView listOf(Activity page, String text) {
    View v = find(page, text);
    // The loop expects the text to sit inside a RecyclerView and keeps climbing until it finds
    // one.
    while (!(v instanceof RecyclerView)) {
      v = (View) v.getParent();
    }
    return (RecyclerView) v;
  }

  public static int items(RecyclerView list) {
    // Counts the items the BaseListAdapter holds, not the rows or views the list shows.
    return ((BaseListAdapter<?>) list.getAdapter()).getItems().size();
  }

  /** Scrolls to the list's end as a user would, and lets what that starts finish. */
  public static void scrollToEnd(RecyclerView list) throws InterruptedException {
    // Scrolls to the last adapter position, then settles so any page load that the scroll starts
    // can finish.
    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    TestSupport.settle(1500);
  }

  /** The text of the list's footer row once it is scrolled into view. */
  public static String footer(RecyclerView list) throws InterruptedException {
    scrollToEnd(list);
    // The footer on is read only after scrolling, because it has no view until it is in range.
    return String.valueOf(((TextView) list.findViewById(R.id.on)).getText());
  }

  /**
   * Pulls the layout down as a finger would. The layout tells its listener at the end of its spinner
   * animation, which Robolectric does not run, so that call is made here.
   */
  public static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
    // All events share down time t; the moves step y from 80 to 600 by 40 before the up at 600, a
    // long enough drag for the assertion below to find the layout refreshing.
    long t = SystemClock.uptimeMillis();
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
    for (int y = 80; y <= 600; y += 40) {
      layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
    }
    layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
    assertTrue("the pull starts a refresh", layout.isRefreshing());
    Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    // Two seconds let the reload's replies arrive before the caller reads the refreshed sections.
    TestSupport.settle(2000);
  }

  /** The app's toasts carry their text in a custom view. */
  public static String toast() {
    // Null when no toast has been shown since Robolectric last reset its toasts.
    return ShadowToast.getLatestToast() == null ? null
        : String.valueOf(((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.qh)).getText());
  }

  /** Taps what shows the text (a tab, a row) and lets the page react. */
  public static void tap(Activity page, String text) throws InterruptedException {
    find(page, text).performClick();
    TestSupport.settle(1500);
  }

  /** Types a comment in a detail page's input bar, sends it and scrolls to the list's end. */
  public static void comment(Activity detail, String text) throws InterruptedException {
    ((EditText) detail.findViewById(R.id.hc)).setText(text);
    // he is clicked only after hc holds the text; the settle lets the comment post, then the list
    // i8 is scrolled to its end.
    detail.findViewById(R.id.he).performClick();
    TestSupport.settle(1500);
    scrollToEnd((RecyclerView) detail.findViewById(R.id.i8));
  }

  /** Taps the button with the text in the dialog shown last. */
  public static void tapInDialog(Dialog dialog, String text) {
    find(dialog.getWindow().getDecorView(), text).performClick();
  }
}
