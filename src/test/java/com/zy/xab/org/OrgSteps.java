/*
 * Helpers the organization tests share for moving between screens and reading them under
 * Robolectric. Navigation takes the intents an activity started from its shadow and builds them
 * into real activities. Clicks and menu actions drain the main looper, so posted work runs before
 * the next step. The readers lay out RecyclerView rows, walk view trees, and fetch the latest
 * toast or dialog. picture and pick supply an image file and return it to a form as a gallery
 * result.
 */
package com.zy.xab.org;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.adapter2.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the organization tests share: following the app from page to page and reading what it shows. */
final class OrgSteps {

  private OrgSteps() {
  }

  /** Builds the activity the given one started last, as the system would, and lets its loads arrive. */
  @SuppressWarnings("unchecked")
  static Activity next(Activity from) throws Exception {
    // Taking the intent removes it from the queue, so the next call sees the intent started after
    // this one.
    Intent intent = shadowOf(from).getNextStartedActivity();
    assertNotNull("nothing was started", intent);
    // The class is resolved from the intent's component name, so any activity type can be built.
    Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    Activity shown = Robolectric.buildActivity(type, intent).setup().get();
    // The settle gives the new screen's loads time to arrive.
    TestSupport.settle(1200);
    return shown;
  }

  /** What was started and not yet taken, one "page or action" per intent, e.g. "page 15|android.intent.action.VIEW|". */
  static String started(Activity activity) {
    StringBuilder all = new StringBuilder();
    // Drains the queue, so later calls to next() or started() only see intents started afterwards.
    // An intent with neither a page nor an action adds "null|".
    for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
      all.append(i.hasExtra("BUNDLE_KEY_PAGE") ? "page " + i.getIntExtra("BUNDLE_KEY_PAGE", 0) : i.getAction()).append('|');
    }
    return all.toString();
  }

  /** Clicks a view and lets the click debouncer of the bound views reset. */
  static void click(View view) {
    view.performClick();
    // Idling runs everything posted to the main thread, so the click's effects are in place when
    // this returns.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void menu(Activity activity, int itemId) {
    ((BaseActivity) activity).getToolbar().getMenu().performIdentifierAction(itemId, 0);
    // Idling lets whatever the menu action posted run before the caller checks the screen.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Row of the page's list, laid out so that its views exist. */
  static View row(Activity activity, int index) {
    RecyclerView list = activity.findViewById(R.id.i8);
    // Without an exact measure and layout, the RecyclerView has no child views. A 1080 by 4000
    // area lays out as many rows as fit, and getChildAt returns null past the last one laid out.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 4000);
    return list.getChildAt(index);
  }

  /** The texts of the view with this id in every row of the page's list. */
  static String rows(Activity activity, int textId) {
    StringBuilder texts = new StringBuilder();
    // Stops at the first missing row, laying the list out again on each call. Rows without the
    // view are skipped, so two rows showing 甲 and 乙 give "甲|乙|".
    for (int i = 0; row(activity, i) != null; i++) {
      View text = row(activity, i).findViewById(textId);
      if (text != null) {
        texts.append(((TextView) text).getText()).append('|');
      }
    }
    return texts.toString();
  }

  static void search(Activity list, String keyword) throws Exception {
    SearchView search = (SearchView) ((BaseActivity) list).getToolbar().getMenu().findItem(R.id.qs).getActionView();
    // Submitting the query runs the view's submit listener, as pressing search would.
    search.setQuery(keyword, true);
    TestSupport.settle(1000);
  }

  static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** The text of the app's last toast (ToastUtil puts it in its own view). */
  static String toast() {
    Toast toast = ShadowToast.getLatestToast();
    // Returns null when no toast was shown; otherwise the text is read from the view qh in the
    // toast's own layout.
    return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.qh)).getText().toString();
  }

  static AlertDialog dialog() {
    // The cast fails if the latest dialog is not a support AlertDialog.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  /** All texts under a view, for a dialog built in code. */
  static String texts(View view) {
    // Depth-first walk: a TextView adds its text and a separator, and any other leaf adds nothing.
    if (view instanceof TextView) {
      return ((TextView) view).getText() + "|";
    }
    StringBuilder texts = new StringBuilder();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.append(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts.toString();
  }

  static boolean clickText(View view, String text) {
    // contentEquals compares characters, so styled text matches as well as a plain String. Only
    // the first match in depth-first order is clicked.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      view.performClick();
      return true;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (clickText(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /** A picture the test writes itself. */
  static File picture(String name) throws Exception {
    // Writes into the app's external files dir, replacing any file with the same name; the image
    // is a 40 by 30 bitmap compressed as JPEG at quality 90.
    File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
    Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    return file;
  }

  /** Taps a picture row of a form, chooses the album in its action sheet and returns the file as the gallery would. */
  static void pick(Activity form, int rowId, File file) {
    click(form.findViewById(rowId));
    Dialog sheet = ShadowDialog.getLatestDialog();
    // The album entry starts the gallery for a result, which the next line takes from the queue.
    // If the entry is missing, that result is null and the next step fails.
    clickText(sheet.getWindow().getDecorView(), "我的相册");
    ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
    // The reply is RESULT_OK with the file's Uri as its data, and idling lets the form handle it
    // before returning.
    shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    shadowOf(Looper.getMainLooper()).idle();
  }
}
