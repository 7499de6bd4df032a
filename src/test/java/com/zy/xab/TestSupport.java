/*
 * Helpers shared by all tests: a supply of fresh phone numbers, a direct login that skips the
 * login screen, and a wait that lets background HTTP replies reach the main looper. login talks to
 * the backend through OkHttpUtils the same way the app does and saves the member with AppContext,
 * so any screen built afterwards starts logged in.
 */
package com.zy.xab;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;

import java.time.Duration;

import server.CharityServer;

/** Shared steps of the tests: a member logged in through the backend, and waiting on replies. */
public final class TestSupport {

  /**
   * Seeded from the clock so separate JVM runs begin at different numbers; increments under the
   * class lock keep numbers unique within one run.
   */
  private static int nextPhone = (int) (System.nanoTime() % 90000000L);

  private TestSupport() {
  }

  /** A phone no other test has used in this JVM, matching the login page's pattern. */
  public static synchronized String newPhone() {
    nextPhone++;
    // Example: nextPhone 1234567 becomes 1234568 and yields 13801234568; the modulo keeps eight
    // digits and the format pads shorter values with zeros.
    return "138" + String.format("%08d", Math.abs(nextPhone) % 100000000);
  }

  /** Logs a member in with the SMS code the stand-in issued, and stores it as the app does. */
  public static LoveUser login(String phone) throws Exception {
    // The code must be requested first, because the next call reads it back from the server's
    // lastSmsCode for this phone.
    OkHttpUtils.post().url(ApiUrls.getIdentifyingCodeUrl()).addParams("phoneNumber", phone).build().execute().close();
    String body = OkHttpUtils.post().url(ApiUrls.loginCheckUrl())
        .addParams("phoneNumber", phone)
        .addParams("identifyingCode", CharityServer.get().lastSmsCode(phone))
        .addParams("deviceNo", "test")
        .build().execute().body().string();
    ApiResponse<LoveUser, Object> r = AppContext.getGson().fromJson(body,
        new TypeToken<ApiResponse<LoveUser, Object>>() { }.getType());
    // Saving the returned member is what makes later AppContext checks see a logged-in session.
    AppContext.saveUserToPrefs(r.getResultObject());
    return r.getResultObject();
  }

  /** Lets the main looper run for a while so that background replies reach their callbacks. */
  public static void settle(long millis) throws InterruptedException {
    long end = System.currentTimeMillis() + millis;
    while (System.currentTimeMillis() < end) {
      // HTTP replies arrive on real threads in real time, so each round both advances the looper
      // 50 ms and sleeps 20 ms of wall time. settle(800) runs at most about 40 rounds and so also
      // brings due up to about 2 s of posted delays.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(20);
    }
  }
}
