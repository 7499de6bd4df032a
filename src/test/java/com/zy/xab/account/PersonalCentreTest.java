/*
 * Checks the personal centre's cache size and clearing, and the three ways into the in-app browser
 * page. personalCentre builds SimpleBackActivity directly on the PERSONAL_CENTER page. The browser
 * checks read the page number and the browser_url argument from the started intent through
 * assertOpensBrowserAt, and in one case also build the browser page to see which URL its WebView
 * loaded.
 */
package com.zy.xab.account;

import static com.zy.xab.account.Steps.click;
import static com.zy.xab.account.Steps.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppRouter;
import com.zy.xab.ui.DetailActivity;
import com.zy.xab.ui.LoginActivity;
import com.zy.xab.ui.SimpleBackActivity;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J10 the cache size and its clearing, J11 the in-app browser. */
@RunWith(XabTestRunner.class)
public class PersonalCentreTest {

  @Before public void setUp() {
    Steps.freshToasts();
  }

  private static SimpleBackActivity personalCentre() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleBackActivity.class)
        .putExtra("BUNDLE_KEY_PAGE", SimpleBackPage.PERSONAL_CENTER.getValue());
    return Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
  }

  private static File megabyte(File dir) throws Exception {
    dir.mkdirs();
    File f = new File(dir, "cached.bin");
    try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
      // setLength makes a file of 1 << 20 = 1,048,576 bytes, so each of the four folders gains
      // exactly one megabyte.
      out.setLength(1 << 20);
    }
    return f;
  }

  private static void assertOpensBrowserAt(String url, Intent intent) {
    assertEquals(SimpleBackPage.BROWSER.getValue(), page(intent));
    // The URL travels inside a bundle stored under BUNDLE_KEY_ARGS, not as a top-level extra.
    assertEquals(url, intent.getBundleExtra("BUNDLE_KEY_ARGS").getString("browser_url"));
  }

  @Test public void cacheSizeCountsTheAppFoldersAndClearEmptiesThem() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    // The four files cover internal files, internal cache, external cache and the image cache
    // folder on external storage, all counted by the centre.
    File[] cached = {megabyte(app.getFilesDir()), megabyte(app.getCacheDir()), megabyte(app.getExternalCacheDir()),
        megabyte(new File(Environment.getExternalStorageDirectory(), "XAB/imagecache"))};
    SimpleBackActivity centre = personalCentre();
    String size = Steps.text(centre, R.id.ld);
    // Four megabytes from the files give 4.00MB; the pattern accepts other hundredths because
    // whatever else already sits in those folders is counted too.
    assertTrue(size, size.matches("4\\.\\d\\dMB"));

    click(centre, R.id.lc);
    assertEquals("是否清空缓存?", Steps.message());
    Steps.confirm();
    TestSupport.settle(800);
    assertEquals("缓存清除成功", Steps.toast());
    // After clearing, every folder counts as empty and each file planted above is gone.
    assertEquals("0KB", Steps.text(centre, R.id.ld));
    for (File f : cached) {
      assertFalse(f.getPath(), f.exists());
    }
  }

  /** The member agreement from the login page and the personal centre, shown in the browser page. */
  @Test public void memberAgreementOpensInTheBrowser() throws Exception {
    String agreement = ApiUrls.initMemberProtocalFaceUrl();
    LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
    click(login, R.id.d5);
    Intent fromLogin = shadowOf(login).getNextStartedActivity();
    assertOpensBrowserAt(agreement, fromLogin);
    SimpleBackActivity browser = Robolectric.buildActivity(SimpleBackActivity.class, fromLogin).setup().get();
    // The browser page is built from the very intent the login page started, so this checks the
    // URL reaches the WebView unchanged.
    assertEquals(agreement, shadowOf((WebView) browser.findViewById(R.id.browser_webview)).getLastLoadedUrl());

    SimpleBackActivity centre = personalCentre();
    click(centre, R.id.lb);
    assertOpensBrowserAt(agreement, shadowOf(centre).getNextStartedActivity());
  }

  @Test public void linkInNewsOpensInTheBrowser() throws Exception {
    // Started through the application context, so the intent is read from the application's shadow
    // rather than from an activity's.
    AppRouter.startNewsDetail(RuntimeEnvironment.getApplication(), null, 1);
    DetailActivity news = Robolectric.buildActivity(DetailActivity.class,
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    WebView body = news.findViewById(R.id.or);
    // Returning true means the news page handled the link itself instead of letting its WebView
    // load it, which it does by starting the browser page.
    assertTrue(shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "https://example.org/a"));
    assertOpensBrowserAt("https://example.org/a", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }
}
