/*
 * Drives the app's update check and offline prompt through MainActivity under Robolectric, against
 * CharityServer set to advertise a chosen latest version. Each test sets the server version or the
 * shadow network state first, starts MainActivity, then waits past the delayed start check before
 * reading the dialog through Steps. The check's outcome lives in BaseActivity's static
 * pendingUpdate and forceUpdating fields, which outlive a single test, so tearDown restores them
 * and the server version or a forced update would carry into later tests.
 */
package com.zy.xab.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.ui.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.CharityServer;

/** J08 the update check at start and on reconnect, J09 the offline prompt. */
@RunWith(XabTestRunner.class)
public class UpdateTest {

  /**
   * The URL the update button must open; assertOpensDownload compares the started VIEW intent's
   * data string to it exactly.
   */
  private static final String DOWNLOAD = CharityServer.BASE + "/files/app-release";

  /** The server's version back to the seed's (the app's own), and the app's update statics as a new process has them. */
  @After public void tearDown() {
    CharityServer.get().setLatestVersion("1.0.0", false);
    BaseActivity.pendingUpdate = null;
    BaseActivity.forceUpdating = false;
  }

  /** Past the 2 s delay of the check at start, and its reply. */
  private static void afterStartCheck() throws InterruptedException {
    // Advances the main looper's clock by 2 s so the delayed start check runs, then settle gives
    // its network reply up to 1 s to arrive and show a dialog.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    TestSupport.settle(1000);
  }

  private static void assertOpensDownload(MainActivity main) {
    // Confirming the update dialog starts a VIEW intent, so the next started activity is what
    // proves where the button leads.
    Steps.confirm();
    Intent view = shadowOf(main).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals(DOWNLOAD, view.getDataString());
  }

  private static void setOnline(boolean online) {
    ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    // Installs a Wi-Fi NetworkInfo that is always marked available but connected only when online
    // is true, which is what the offline check and the connectivity receiver read.
    shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(online ? NetworkInfo.DetailedState.CONNECTED
        : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, online));
  }

  @Test public void forcedUpdateCannotBeDismissedAndComesBack() throws Exception {
    // true makes the update forced: its dialog must be non-cancelable and must return after the
    // user leaves for the download page.
    CharityServer.get().setLatestVersion("1.1.0", true);
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();
    afterStartCheck();
    assertTrue(Steps.dialog().isShowing());
    assertFalse(shadowOf(Steps.dialog()).isCancelable());
    assertEquals("发现需要升级的版本，请您更新。", Steps.message());
    android.app.Dialog first = Steps.dialog();
    assertOpensDownload(main);
    assertFalse(first.isShowing());

    // back from the download page, the forced dialog shows again
    controller.pause().resume();
    // A different Dialog instance is required, so the resume must build and show a fresh forced
    // dialog.
    assertTrue(Steps.dialog() != first && Steps.dialog().isShowing());
  }

  @Test public void optionalUpdateShowsItsDescription() throws Exception {
    CharityServer.get().setLatestVersion("1.0.1", false);
    MainActivity main = Steps.main();
    afterStartCheck();
    assertEquals("修复若干问题，优化使用体验。", Steps.message());
    assertOpensDownload(main);
  }

  @Test public void currentVersionShowsNothing() throws Exception {
    Steps.main();
    afterStartCheck();
    // With the server at the app's own version no dialog of any kind may appear; Robolectric
    // clears the latest-dialog record between tests, so null means none from this test.
    assertNull(ShadowDialog.getLatestDialog());
  }

  /** Offline at start the prompt opens Wi-Fi settings; the receiver prompts too, and on reconnect checks for updates. */
  @Test public void offlinePromptAndReconnect() throws Exception {
    setOnline(false);
    MainActivity main = Steps.main();
    assertEquals("未连接到互联网，请检查您的网络设置", Steps.message());
    assertFalse(shadowOf(Steps.dialog()).isCancelable());
    Steps.confirm();
    assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());

    // Still offline here, so the receiver alone must raise the same prompt again, apart from the
    // start check.
    main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    TestSupport.settle(300);
    assertTrue(Steps.dialog().isShowing());
    assertEquals("未连接到互联网，请检查您的网络设置", Steps.message());
    Steps.confirm();

    // The version is raised before going online so the check that the reconnect broadcast triggers
    // finds a forced update.
    CharityServer.get().setLatestVersion("1.1.0", true);
    setOnline(true);
    main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    TestSupport.settle(1000);
    assertEquals("发现需要升级的版本，请您更新。", Steps.message());
  }
}
