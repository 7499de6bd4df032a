/*
 * Shared steps for the give-love tests: building activities from the intents the app starts,
 * reaching the give-love page and its tabs, driving toolbars, forms and dialogs, and reading or
 * writing backend state. Everything runs on Robolectric's main looper; after each UI action a step
 * calls TestSupport.settle or polls with until so that CharityServer's replies land before the
 * next assertion. publish and fetch call OkHttpUtils synchronously and publish needs a logged-in
 * member in AppContext, while record and saved read CharityServer's stored rows directly.
 */
package com.zy.xab.givelove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.ui.MainActivity;
import com.zy.xab.widget.PagerSlidingTabStrip;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.CharityServer;

/** Steps the love fruit / volunteer tests share: reaching the pages as a user does, and forms. */
final class LoveSteps {

  private LoveSteps() {
  }

  /** Builds the activity an intent names, as the system would start it. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T open(Intent intent) throws Exception {
    // The class comes from the intent's component by name, so only explicit intents can be opened.
    Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
    // setup takes the activity through create, start, resume and visible with the intent attached,
    // and the settle lets its first requests come back.
    T activity = Robolectric.buildActivity(c, intent).setup().get();
    TestSupport.settle(800);
    return activity;
  }

  /** The main page's home entry to the fruits and volunteer offers (SimpleBackPage.GIVE_LOVE). */
  static FragmentActivity giveLovePage() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // R.id.is on the main page is the entry asserted to open SimpleBackPage.GIVE_LOVE.
    main.findViewById(R.id.is).performClick();
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertPage(SimpleBackPage.GIVE_LOVE, intent);
    return open(intent);
  }

  /** Starts a page the way AppRouter.startSimpleBackWithArgs does. */
  static FragmentActivity start(SimpleBackPage page, Bundle args) throws Exception {
    // Started from the application context, so the intent is read back from the application's
    // shadow, not an activity's.
    AppRouter.startSimpleBackWithArgs(RuntimeEnvironment.getApplication(), page, args);
    return open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }

  /** Picks an entry of the page's add menu (R.id.qi). */
  static void addMenuItem(FragmentActivity page, int position) throws Exception {
    menu(page, R.id.qi);
    // The add menu shows as a PopupWindow, read from the application shadow; position picks a
    // direct child of its content view.
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ((ViewGroup) popup.getContentView()).getChildAt(position).performClick();
  }

  static void assertPage(SimpleBackPage page, Intent intent) {
    // A default of -1 makes a missing page extra fail against any real page value.
    assertEquals(page.getValue(), intent.getIntExtra("BUNDLE_KEY_PAGE", -1));
  }

  /** Tab 0 fruits, tab 1 volunteer offers, chosen on the tab strip. */
  static Fragment tab(FragmentActivity page, int index) throws Exception {
    // The FLAG_TAG fragment's view holds the tab strip as child 0 and the pager as child 1.
    Fragment tabs = page.getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
    PagerSlidingTabStrip strip = (PagerSlidingTabStrip) ((ViewGroup) tabs.getView()).getChildAt(0);
    strip.getTabsLayout().getChildAt(index).performClick();
    TestSupport.settle(800);
    // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so this finds
    // the chosen tab's fragment once the click has created it.
    return tabs.getChildFragmentManager().findFragmentByTag("android:switcher:"
        + ((ViewGroup) tabs.getView()).getChildAt(1).getId() + ":" + index);
  }

  /** Lets replies arrive until the condition holds (at most 10 s). */
  static void until(Callable<Boolean> condition) throws Exception {
    // Up to 100 polls with a 100 ms settle between them; the final assertion calls the condition
    // once more, so a late success passes and a condition that never held fails the test.
    for (int i = 0; i < 100 && !condition.call(); i++) {
      TestSupport.settle(100);
    }
    assertTrue(condition.call());
  }

  /** The list row showing the title, once the list has it, or null. */
  static View row(Fragment list, String title) throws Exception {
    // Also stops waiting once the fragment is no longer added, so row can return null instead of
    // timing out.
    until(() -> findRow(list, title) != null || !list.isAdded());
    return findRow(list, title);
  }

  private static View findRow(Fragment list, String title) {
    // Only attached rows are searched, so a title scrolled out of the RecyclerView is not found.
    RecyclerView rows = list.getView().findViewById(R.id.i8);
    for (int i = 0; i < rows.getChildCount(); i++) {
      TextView t = rows.getChildAt(i).findViewById(R.id.kc);
      if (t != null && title.contentEquals(t.getText())) {
        return rows.getChildAt(i);
      }
    }
    return null;
  }

  /** Taps a toolbar action (the options menu the page's fragment made). */
  static void menu(Activity page, int id) throws Exception {
    Toolbar toolbar = page.findViewById(R.id.dr);
    // Asserting visibility first means a hidden action fails the test here; several tests rely on
    // this to check an action is shown.
    assertTrue(toolbar.getMenu().findItem(id).isVisible());
    toolbar.getMenu().performIdentifierAction(id, 0);
    TestSupport.settle(500);
  }

  static void type(Activity page, int id, String text) {
    ((EditText) page.findViewById(id)).setText(text);
  }

  static String text(Activity page, int id) {
    return ((TextView) page.findViewById(id)).getText().toString();
  }

  /** Opens the name type choice (R.id.hg) and takes its first entry. */
  static void chooseFirstNameType(Activity page) {
    page.findViewById(R.id.hg).performClick();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // The first list child is passed as the clicked view at position 0, firing the dialog's item
    // listener as a tap would; idling runs what it posts.
    dialog.getListView().performItemClick(dialog.getListView().getChildAt(0), 0, 0);
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Text of the latest toast (ToastUtil draws its own view), once there is one. */
  static String toast() throws Exception {
    // Any toast shown earlier in the same test satisfies the wait, so callers read the newest one
    // only after the step that should raise it.
    until(() -> ShadowToast.getLatestToast() != null);
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.qh)).getText().toString();
  }

  /** Confirms the acknowledge dialog a successful submit shows. */
  static void acknowledge() throws Exception {
    // Waits for a showing dialog that already has a positive button, so the click never lands on a
    // dialog still building its buttons.
    until(() -> ShadowDialog.getLatestDialog().isShowing()
        && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE) != null);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A small JPEG in the app's cache, as a picked picture. */
  static String picture(String name) throws Exception {
    File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    // A 40×30 bitmap compressed to JPEG at quality 90 gives a real image file for upload, written
    // under the given name in the cache directory.
    Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    try (FileOutputStream out = new FileOutputStream(f)) {
      b.compress(Bitmap.CompressFormat.JPEG, 90, out);
    }
    return f.getAbsolutePath();
  }

  /** Setup for the browse/apply tests: the logged-in member publishes straight to the backend. */
  static int publish(String type, String title, int quantity, int points, String... pictures)
      throws Exception {
    // The publisher is the member in AppContext, so a login must come first; nameType and wishId
    // are fixed at 0 and the content is the title plus a full stop.
    PostFormBuilder post = OkHttpUtils.post().url(ApiUrls.saveLoveUrl())
        .addParams("title", title).addParams("type", type).addParams("nameType", "0")
        .addParams("content", title + "。").addParams("quantity", String.valueOf(quantity))
        .addParams("unitIntegral", String.valueOf(points)).addParams("wishId", "0")
        .addParams("xabMember.id", String.valueOf(AppContext.getInstance().getUserId()));
    for (int i = 0; i < pictures.length; i++) {
      File f = new File(picture(pictures[i]));
      // Each picture goes as a multipart file part named pictures[i].pictureFile, with i counting
      // from 0.
      post.addFile("pictures[" + i + "].pictureFile", f.getName(), f);
    }
    String body = post.build().execute().body().string();
    // The new offer's id comes from resultObject.id in the reply; the tests pass it to
    // approveLove.
    return AppContext.getGson().fromJson(body, JsonObject.class)
        .getAsJsonObject("resultObject").get("id").getAsInt();
  }

  /** Reads one record through the backend, as the app's pages receive it. */
  static <T> T fetch(String url, String key, int id, Class<T> type) throws Exception {
    String body = OkHttpUtils.post().url(url).addParams(key, String.valueOf(id)).build().execute()
        .body().string();
    // The reply is parsed twice: once to reach resultObject, then that element is mapped onto the
    // given type.
    return AppContext.getGson().fromJson(
        AppContext.getGson().fromJson(body, JsonObject.class).get("resultObject"), type);
  }

  static int number(Map<String, Object> row, String key) {
    // Stored numbers may be any Number subtype, so they are cast to Number and narrowed to int.
    return ((Number) row.get(key)).intValue();
  }

  /** The backend's newest row of a kind whose key holds the value, once there is one. */
  static Map<String, Object> saved(String kind, String key, Object value) throws Exception {
    until(() -> record(kind, key, value) != null);
    return record(kind, key, value);
  }

  /** The backend's newest row of a kind whose key holds the value, or null. */
  static Map<String, Object> record(String kind, String key, Object value) {
    for (Map<String, Object> r : CharityServer.get().records(kind)) {
      // Both sides are compared as strings, so an int value matches a row holding the same digits
      // as text; the first match in records order is returned.
      if (String.valueOf(value).equals(String.valueOf(r.get(key)))) {
        return r;
      }
    }
    return null;
  }
}
