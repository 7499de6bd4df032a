/*
 * Builds the state the love-journey tests need without the screens that normally create it.
 * publish, apply and ship post forms over HTTP with the fields the app sends, and post reads the
 * new id from the JSON reply. Each step feeds the next: a love id goes into apply, and the love
 * and apply ids go into ship. The other helpers log a member in through saved prefs, walk from the
 * main page to a journey page, and read or press views by id and text, settling after each action
 * that may fetch. record reads rows straight from CharityServer to check what the screens changed.
 */
package com.zy.xab.journey;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.ui.MainActivity;
import com.zy.xab.ui.SimpleBackActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.CharityServer;

/**
 * Steps the love-journey tests share: records other jobs make, posted over HTTP as the app posts
 * them, and walking the app's screens.
 */
final class Journey {

  private Journey() {
  }

  /**
   * Expects a reply whose resultObject is a map carrying id; Gson reads an untyped JSON number as
   * a Double, hence the cast to Number and intValue. Try-with-resources closes the response.
   */
  static int post(PostFormBuilder form) throws Exception {
    try (Response r = form.build().execute()) {
      Map<?, ?> reply = new Gson().fromJson(r.body().string(), Map.class);
      return ((Number) ((Map<?, ?>) reply.get("resultObject")).get("id")).intValue();
    }
  }

  /** A love published by owner (J24/J25) and approved by the staff. */
  static int publish(LoveUser owner, String type, String title) throws Exception {
    // A 4 by 4 PNG is written to a temp file so the love carries one real picture under
    // pictures[0].pictureFile.
    File picture = File.createTempFile("fruit", ".png");
    try (FileOutputStream out = new FileOutputStream(picture)) {
      Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // Every love gets quantity 3 and unitIntegral 2, and wishId "0" so it is tied to no wish.
    int id = post(OkHttpUtils.post().url(ApiUrls.saveLoveUrl()).addParams("title", title).addParams("type", type)
        .addParams("nameType", "0").addParams("content", "for you").addParams("quantity", "3")
        .addParams("unitIntegral", "2").addParams("xabMember.id", "" + owner.getId()).addParams("wishId", "0")
        .addFile("pictures[0].pictureFile", picture.getName(), picture));
    // Approved before returning, so callers always get a love that has passed audit.
    CharityServer.get().approveLove(id);
    return id;
  }

  /** member applies for one of the fruit (J26). */
  static int apply(LoveUser member, int loveId, String address) throws Exception {
    // Applies for one unit, giving the member's own phone; the id returned is the apply record's,
    // which ship and the state checks use.
    return post(OkHttpUtils.post().url(ApiUrls.saveApplyThingUrl()).addParams("loveId", "" + loveId)
        .addParams("nameType", "0").addParams("totalQuantity", "1").addParams("address", address)
        .addParams("phoneNumber", member.getPhone()).addParams("postCode", "100000").addParams("remark", "thanks")
        .addParams("xabMember.id", "" + member.getId()));
  }

  /** The donor sends the fruit by courier (J36). */
  static int ship(LoveUser donor, int loveId, int applyId) throws Exception {
    // Returns the logistics record's id, which the push test passes to JPushReceiver as
    // businessId.
    return post(OkHttpUtils.post().url(ApiUrls.sendThingUrl()).addParams("xabGiveLove.id", "" + loveId)
        .addParams("xabApplyReceive.id", "" + applyId).addParams("selfSend", "0")
        .addParams("logistcsCompany", "SF").addParams("courierNumber", "SF001")
        .addParams("phoneNumber", donor.getPhone()).addParams("sendAddress", "5 Street")
        .addParams("member.id", "" + donor.getId()));
  }

  static Map<String, Object> record(String kind, int id) {
    for (Map<String, Object> row : CharityServer.get().records(kind)) {
      // Ids are compared through Number.intValue whatever numeric type the row holds; the method
      // returns null when no row of that kind has the id.
      if (((Number) row.get("id")).intValue() == id) {
        return row;
      }
    }
    return null;
  }

  /** Logged in as me: main page, drawer item l5 (love journey), then the menu item. */
  static Activity journey(LoveUser me, int item) throws Exception {
    // The user is saved to prefs before MainActivity is built, so the page starts logged in as me.
    AppContext.saveUserToPrefs(me);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestSupport.settle(300);
    main.findViewById(R.id.l5).performClick();
    // Both hops go through next, which builds whatever was started as a SimpleBackActivity.
    Activity menu = next(main);
    menu.findViewById(item).performClick();
    return next(menu);
  }

  static Activity open(Intent intent) throws Exception {
    // Fails here, rather than in the builder, when the previous action started nothing.
    assertNotNull(intent);
    // Every page opened this way is built as SimpleBackActivity, whatever class the intent names.
    Activity a = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
    TestSupport.settle(1200);
    return a;
  }

  static Activity next(Activity from) throws Exception {
    return open(shadowOf(from).getNextStartedActivity());
  }

  /** The tab page of the given class inside a tab host page. */
  static View page(Activity host, Class<?> fragmentClass) {
    // The tab host is the fragment tagged FLAG_TAG; its child fragments are searched for the first
    // instance of the class. The result is null when there is none, or when that fragment has no
    // view yet.
    Fragment tabs = ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
    for (Fragment f : tabs.getChildFragmentManager().getFragments()) {
      if (fragmentClass.isInstance(f)) {
        return f.getView();
      }
    }
    return null;
  }

  static void tab(Activity host, int index) throws Exception {
    ((ViewGroup) host.findViewById(R.id.dp).getParent()).getChildAt(index).performClick();
    TestSupport.settle(1200);
  }

  /** Texts of every TextView with the id under root, in order. */
  static List<String> texts(View root, int id) {
    List<String> out = new ArrayList<>();
    // Only visible views are collected; the walk is depth-first in child order, so the list
    // follows the screen's order.
    if (root.getId() == id && root instanceof TextView && root.getVisibility() == View.VISIBLE) {
      out.add(((TextView) root).getText().toString());
    }
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
      }
    }
    return out;
  }

  /** Clicks the view with the id (a row or a button) that shows the text. */
  static void click(View root, int id, String text) {
    ArrayList<View> found = new ArrayList<>();
    root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
    for (View v : found) {
      // For each view showing the text, climbs its parents while they are views and clicks the
      // first one with the id; only the first such hit is clicked.
      for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
        if (p.getId() == id) {
          p.performClick();
          return;
        }
      }
    }
    throw new AssertionError("no view " + id + " showing " + text);
  }

  /** The label of the row that shows the view with the id. */
  static String label(Activity a, int id) {
    // Expects the row's first child to be its label TextView.
    return String.valueOf(((TextView) ((ViewGroup) a.findViewById(id).getParent()).getChildAt(0)).getText());
  }

  static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  static void type(Activity a, int id, String value) {
    ((EditText) a.findViewById(id)).setText(value);
  }

  static boolean menuShown(Activity a, int item) {
    // findItem is null when the toolbar menu lacks the item; the && stops before isVisible is
    // called.
    return ((Toolbar) a.findViewById(R.id.dr)).getMenu().findItem(item) != null
        && ((Toolbar) a.findViewById(R.id.dr)).getMenu().findItem(item).isVisible();
  }

  /** Presses a button of the dialog on top. */
  static void press(int which) throws Exception {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
    // Settling after the press lets the request the button sends answer before the test reads
    // state.
    TestSupport.settle(1200);
  }

  /** Text of the last toast (ToastUtil shows its own view). */
  static String toast() {
    Toast t = ShadowToast.getLatestToast();
    // Null when no toast has been shown since Robolectric last reset its toasts.
    return t == null ? null : ((TextView) t.getView().findViewById(R.id.qh)).getText().toString();
  }
}
