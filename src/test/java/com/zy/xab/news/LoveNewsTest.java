/*
 * Tests the love news page's four type tabs, its ten-per-page loading, pull to refresh, the error
 * layout and a news item's detail page, all against CharityServer's seeded news. newsPage opens
 * the page from the home page. List checks go through Screens helpers that count items, read the
 * footer text, and scroll or pull to refresh. One test changes a tab's type id by reflection on
 * LoveNewsListFragment, and another routes HTTPS through a proxy that never answers so that loads
 * fail, clearing the proxy properties afterwards.
 */
package com.zy.xab.news;

import static com.zy.xab.home.Screens.find;
import static com.zy.xab.home.Screens.footer;
import static com.zy.xab.home.Screens.items;
import static com.zy.xab.home.Screens.listOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.home.Screens;
import com.zy.xab.interf.OnWebViewImageListener;
import com.zy.xab.ui.XabPhotosActivity;
import com.zy.xab.ui.fragment.LoveNewsListFragment;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowWebView;

import server.CharityServer;

/** J14 love news and its paging rules, through the love news list (SimpleBackPage.LOVE_NEWS). */
@RunWith(XabTestRunner.class)
public class LoveNewsTest {

  static Activity newsPage() throws Exception {
    Activity home = Screens.home();
    home.findViewById(R.id.j4).performClick();
    return Screens.next(home);
  }

  /**
   * Resolves a string resource from the application so that footer and error texts can be
   * compared.
   */
  static String text(int res) {
    return org.robolectric.RuntimeEnvironment.getApplication().getString(res);
  }

  @Test public void aTabPerTypeListsTenAtATimeUntilTheEnd() throws Exception {
    Activity page = newsPage();
    for (String type : new String[] {"爱心招募", "公益资讯", "活动报道", "志愿故事"}) {
      assertNotNull(type, find(page, type));
    }
    RecyclerView recruits = listOf(page, "社区助老志愿者招募");
    assertEquals(3, items(recruits)); // a short page ends the list
    assertEquals(text(R.string.l7), footer(recruits));

    Screens.tap(page, "公益资讯");
    RecyclerView news = listOf(page, "公益积分使用说明");
    assertEquals(10, items(news));
    // Scrolling to the last row loads the second page of ten.
    Screens.scrollToEnd(news);
    assertEquals(20, items(news));
    assertEquals(text(R.string.l7), footer(news)); // all 20 of 20 shown: no third page
    // Checked again after the footer has shown, to be sure that reaching the end loaded nothing
    // more.
    assertEquals(20, items(news));

    // The list is back at the top before the pull to refresh.
    news.scrollToPosition(0);
    TestSupport.settle(200);
    Screens.pullToRefresh((SwipeRefreshLayout) news.getParent());
    assertEquals(10, items(news)); // a refresh starts again from the first page
    assertFalse(((SwipeRefreshLayout) news.getParent()).isRefreshing());

    Screens.tap(page, "活动报道");
    Screens.tap(page, "志愿故事");
    // The last type has no items, so the page shows the empty text.
    assertTrue(find(page, "暂无内容").isShown());

    // 活动报道's one report is withdrawn meanwhile (its tab now asks for the empty type 22): a
    // refresh that finds nothing empties the list
    Screens.tap(page, "活动报道");
    RecyclerView reports = listOf(page, "图书漂流进校园");
    // The tab pages are child fragments of the FLAG_TAG fragment. They are tagged with the pager's
    // "android:switcher:<view id>:<position>" scheme, here position 2, and the pager is taken to
    // be the second child of that fragment's view.
    Fragment tabs = ((FragmentActivity) page).getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
    Field typeId = LoveNewsListFragment.class.getDeclaredField("typeId");
    typeId.setAccessible(true);
    typeId.setInt(tabs.getChildFragmentManager().findFragmentByTag("android:switcher:"
        + ((ViewGroup) tabs.getView()).getChildAt(1).getId() + ":2"), 22);
    Screens.pullToRefresh((SwipeRefreshLayout) reports.getParent());
    assertEquals(0, items(reports));
  }

  /**
   * With HTTPS pointed at a proxy on port 1, the first tab's load fails and shows the error layout
   * with its text. Once the properties are cleared, a tap on that layout retries: the three items
   * load and the layout is hidden.
   */
  @Test public void aFailedLoadShowsTheErrorLayoutAndATapOnItRetries() throws Exception {
    Activity home = Screens.home();
    // the network goes: requests go to a proxy nothing answers at
    System.setProperty("https.proxyHost", "127.0.0.1");
    System.setProperty("https.proxyPort", "1");
    // Pooled connections would be reused without going through the new proxy, so they are evicted
    // first.
    OkHttpUtils.getOkHttpClient().connectionPool().evictAll();
    Activity page;
    try {
      home.findViewById(R.id.j4).performClick();
      page = Screens.next(home);
      assertTrue(page.findViewById(R.id.ik).isShown()); // the first tab's empty layout
      assertNotNull(find(page.findViewById(R.id.ik), text(R.string.l6)));
      assertNull(find(page, "社区助老志愿者招募"));
    } finally {
      System.clearProperty("https.proxyHost");
      System.clearProperty("https.proxyPort");
    }
    View error = page.findViewById(R.id.ik);
    error.performClick();
    TestSupport.settle(1500);
    assertEquals(3, items(listOf(page, "社区助老志愿者招募")));
    assertEquals(View.GONE, error.getVisibility());
  }

  /**
   * The item opens with display type 3. Its body is loaded as HTML in which picture sizes are
   * dropped and each picture gets an onClick that calls the mWebViewImageListener bridge. The
   * bridge starts the photo page with the picture URL, a link opens the browser page, and a posted
   * comment appears in the list and clears the box.
   */
  @Test public void aNewsItemShowsItsTextPicturesAndLinksAndTakesAComment() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    Activity page = newsPage();
    Screens.tap(page, "公益资讯");
    Screens.row(page, "公益简报第18期", R.id.nb).performClick();
    Intent opened = shadowOf(page).getNextStartedActivity();
    assertEquals(3, opened.getIntExtra("BUNDLE_KEY_DISPLAY_TYPE", 0));
    Activity detail = Screens.open(opened);
    assertEquals("公益简报第18期", ((TextView) detail.findViewById(R.id.kc)).getText().toString());

    WebView body = (WebView) detail.findViewById(R.id.or);
    ShadowWebView web = shadowOf(body);
    // The body is read from the last loadDataWithBaseURL call that the shadow recorded.
    String html = web.getLastLoadDataWithBaseURL().data;
    String picture = CharityServer.BASE + "/files/blue";
    assertTrue(html.contains("本月公益动态汇总"));
    assertTrue(html, html.contains("src=\"" + picture + "\" onClick=\"javascript:mWebViewImageListener.showImagePreview('"));
    assertFalse(html.contains("width=\"600\""));
    assertFalse(html.contains("height=\"400\""));
    // the size goes, the link after the picture stays
    String link = CharityServer.BASE + "/share/news/7";
    assertTrue(html, html.contains("')\"></p><p><a href=\"" + link + "\">查看原文</a>"));
    // a tap on the picture (the page's script calls the bridge) shows it full screen
    ((OnWebViewImageListener) web.getJavascriptInterface("mWebViewImageListener")).showImagePreview(picture);
    Intent photo = shadowOf(detail).getNextStartedActivity();
    assertEquals(XabPhotosActivity.class.getName(), photo.getComponent().getClassName());
    assertEquals(picture, photo.getStringExtra("url"));
    // a tap on a link opens it in the app's browser page
    assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(body, link));
    Intent browser = shadowOf(detail).getNextStartedActivity();
    assertEquals(SimpleBackPage.BROWSER.getValue(), browser.getIntExtra("BUNDLE_KEY_PAGE", 0));

    Screens.comment(detail, "很受鼓舞");
    assertNotNull(find(detail.findViewById(R.id.i8), "很受鼓舞"));
    assertEquals("", ((EditText) detail.findViewById(R.id.hc)).getText().toString());
  }
}
