/*
 * Sets up server and device state for the message tests the way the real app would. Records are
 * created by posting forms to the backend paths the app uses, then found again by scanning the
 * in-process server's records. Chat helpers fetch the chat credentials and apply them.
 * inForeground fakes the list of running processes. The view helpers walk a view tree depth-first
 * to collect text, find the first view of a class, or find a TextView showing given text.
 */
package com.zy.xab.message;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zy.xab.TestSupport;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

import server.CharityServer;

/** Steps of the message tests: records made over HTTP as the app makes them, chat log-in, foreground state. */
final class Backend {

  private Backend() {
  }

  /**
   * kv must alternate names and values; with an odd count, kv[i + 1] runs past the end and throws.
   * The response body comes back as raw text for the caller to decode.
   */
  static String post(String path, String... kv) throws Exception {
    PostFormBuilder b = OkHttpUtils.post().url("https://api.charity.example:8081/" + path);
    for (int i = 0; i < kv.length; i += 2) {
      b.addParams(kv[i], kv[i + 1]);
    }
    return b.build().execute().body().string();
  }

  /**
   * A linear scan by id. It returns null when no record of that kind has the id, which callers
   * read as an absent record.
   */
  static Map<String, Object> record(String kind, int id) {
    for (Map<String, Object> r : CharityServer.get().records(kind)) {
      if (((Number) r.get("id")).intValue() == id) {
        return r;
      }
    }
    return null;
  }

  /**
   * Returns the largest id present, so right after a post it picks the record that post created.
   * For a kind with no records it returns 0.
   */
  static int lastId(String kind) {
    int max = 0;
    for (Map<String, Object> r : CharityServer.get().records(kind)) {
      max = Math.max(max, ((Number) r.get("id")).intValue());
    }
    return max;
  }

  /** An approved fruit of owner's; returns its id. */
  static int fruit(LoveUser owner) throws Exception {
    post("givelove/saveLove.do", "xabMember.id", "" + owner.getId(), "title", "书包", "type", "1", "quantity", "3",
        "unitIntegral", "0");
    int id = lastId("love");
    // The server approves the fruit directly, so no audit step stands between publishing it and
    // applying for it.
    CharityServer.get().approveLove(id);
    return id;
  }

  /** applicant applies for the fruit; returns the application id. */
  static int apply(LoveUser applicant, int loveId) throws Exception {
    post("givelove/saveApplyThing.do", "xabMember.id", "" + applicant.getId(), "loveId", "" + loveId,
        "totalQuantity", "1");
    return lastId("apply");
  }

  /** The member's chat credentials from the backend, as the app's login fetches them. */
  static LoveUser chatUser(LoveUser user) throws Exception {
    String body = post("im/registerIMUser.do", "memberId", "" + user.getId());
    // The reply comes in the app's ApiResponse wrapper and is decoded with the app's own Gson, so
    // field mapping matches. The result object is the member with a chat account and password.
    ApiResponse<LoveUser, Object> r = AppContext.getGson().fromJson(body,
        new TypeToken<ApiResponse<LoveUser, Object>>() { }.getType());
    return r.getResultObject();
  }

  /** Logs a new member in to the app and, as the login page does, to the chat service. */
  static LoveUser chatLogin() throws Exception {
    LoveUser im = chatUser(TestSupport.login(TestSupport.newPhone()));
    // The account is stored so that any later read of the app's own chat identity sees this
    // member.
    AppContext.saveImAccount(im);
    LoveApi.loginIm(im.getImAccount(), im.getImPassword());
    return im;
  }

  /** Makes the app's process the one in front, as the system reports it. */
  static void inForeground() {
    ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.ACTIVITY_SERVICE);
    // Only this process is listed, with foreground importance, so a check of running processes by
    // package name finds the app in front.
    ActivityManager.RunningAppProcessInfo p = new ActivityManager.RunningAppProcessInfo("com.zy.xab",
        android.os.Process.myPid(), null);
    p.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    p.processState = 2;
    shadowOf(am).setProcesses(Collections.singletonList(p));
  }

  /** The text of the app's latest toast (ToastUtil shows it in its own view). */
  static String toastText() {
    return texts(org.robolectric.shadows.ShadowToast.getLatestToast().getView()).get(0);
  }

  /** The first view of the given class under v. */
  static <T extends View> T findFirst(View v, Class<T> c) {
    // The view itself is checked before its children, so the result is the first match in
    // depth-first pre-order; null means none was found.
    if (c.isInstance(v)) {
      return c.cast(v);
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        T t = findFirst(((ViewGroup) v).getChildAt(i), c);
        if (t != null) {
          return t;
        }
      }
    }
    return null;
  }

  /** Texts of all TextViews under v, in order. */
  static List<String> texts(View v) {
    List<String> out = new ArrayList<>();
    // TextView subclasses such as EditText and Button count too, and a view's own text comes
    // before its children's texts.
    if (v instanceof TextView) {
      out.add(((TextView) v).getText().toString());
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        out.addAll(texts(((ViewGroup) v).getChildAt(i)));
      }
    }
    return out;
  }

  /** The first view under v that is a TextView showing text. */
  static TextView withText(View v, String text) {
    // contentEquals compares against the displayed CharSequence, styled or not. The match is
    // exact, not a substring.
    if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
      return (TextView) v;
    }
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        TextView t = withText(((ViewGroup) v).getChildAt(i), text);
        if (t != null) {
          return t;
        }
      }
    }
    return null;
  }
}
