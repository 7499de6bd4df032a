/*
 * Robolectric tests that drive the organization screens from a logged-in MainActivity. Each test
 * opens the organization list, runs a search and follows each opened activity in turn. Along the
 * way they check texts, WebView content, dial and route intents and map markers. The @Before hook
 * grants both location permissions and logs in a new phone number before MainActivity is built, so
 * every test starts from the same main screen in the main field. organization() hands the tests
 * the searched list, and loaded() reads what a detail screen's WebView was given.
 */
package com.zy.xab.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.ui.DetailActivity;
import com.zy.xab.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J20-J22: organizations and their pages, their activities, the love map. Seeded: 阳光志愿者协会 (id 3, leader 王芳). */
@RunWith(XabTestRunner.class)
public class OrganizationsTest {

  /**
   * Built fresh for each test by startLoggedIn; organization() and the love map test start their
   * navigation from it.
   */
  private MainActivity main;

  @Before public void startLoggedIn() throws Exception {
    // The location permissions are granted before the activity is built, so any permission check
    // made during its setup already sees them.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    // The login happens before buildActivity, so the main screen is set up with the new user
    // already logged in.
    TestSupport.login(TestSupport.newPhone());
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestSupport.settle(1000);
  }

  /**
   * Opens the organization list from the main screen, runs the keyword search in it and returns
   * that list activity. An empty keyword still lists the seeded organization, as
   * searchWithoutMatchShowsNoOrganization shows.
   */
  private Activity organization(String keyword) throws Exception {
    OrgSteps.click(main.findViewById(R.id.iy));
    Activity list = OrgSteps.next(main);
    OrgSteps.search(list, keyword);
    return list;
  }

  /**
   * Returns the data most recently passed to loadDataWithBaseURL on that WebView, as the
   * Robolectric shadow records it; the cast requires the id to name a WebView.
   */
  private static String loaded(Activity detail, int webViewId) {
    return shadowOf((WebView) detail.findViewById(webViewId)).getLastLoadDataWithBaseURL().data;
  }

  /** J20: found by name; its page; dial; the description page with its comments, sharing the organization's share page. */
  @Test public void organizationPageDescriptionAndShare() throws Exception {
    Activity list = organization("阳光");
    // The expected value means exactly one row: the name followed by a single bar.
    assertEquals("阳光志愿者协会|", OrgSteps.rows(list, R.id.nj));

    OrgSteps.click(OrgSteps.row(list, 0).findViewById(R.id.nh));
    Activity page = OrgSteps.next(list);
    assertEquals("王芳", OrgSteps.text(page, R.id.jl));
    assertEquals("广州市天河区体育西路10号", OrgSteps.text(page, R.id.fp));
    OrgSteps.click(page.findViewById(R.id.jm));
    // getNextStartedActivity takes the oldest started intent not yet read, so this is the intent
    // the click just started.
    assertEquals("tel:020-33330003", shadowOf(page).getNextStartedActivity().getDataString());

    OrgSteps.click(page.findViewById(R.id.jp));
    Activity about = OrgSteps.next(page);
    assertTrue(about instanceof DetailActivity);
    assertTrue(loaded(about, R.id.ov).contains("志愿服务组织"));
    assertTrue(OrgSteps.rows(about, R.id.oh).contains("协会活动很有意义。"));
    OrgSteps.menu(about, R.id.qt);
    // The share dialog is the latest dialog; all texts under its decor view are gathered into one
    // string so both the name and the share path can be searched in it.
    String shared = OrgSteps.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    assertTrue(shared, shared.contains("阳光志愿者协会") && shared.contains("/share/mechanism/3"));
  }

  /** A keyword nothing matches empties the list rather than leaving the rows of the last query. */
  @Test public void searchWithoutMatchShowsNoOrganization() throws Exception {
    Activity list = organization("");
    assertTrue(OrgSteps.rows(list, R.id.nj).contains("阳光志愿者协会"));
    OrgSteps.search(list, "没有这个组织");
    assertEquals("", OrgSteps.rows(list, R.id.nj));
  }

  /** J21 + J22: the organization's activities, one activity, its dial and route; navigation goes to the map app. */
  @Test public void activityRouteIsHandedToMapApp() throws Exception {
    Activity list = organization("阳光");
    OrgSteps.click(OrgSteps.row(list, 0).findViewById(R.id.nl));
    Activity activities = OrgSteps.next(list);
    String titles = OrgSteps.rows(activities, R.id.nd);
    assertTrue(titles, titles.contains("重阳节敬老院探访|") && titles.contains("社区义诊|"));

    // The test does not fix the order of the two activities, so it picks the row of the 重阳节
    // activity from the joined titles: 0 when they begin with it, otherwise 1.
    int index = titles.startsWith("重阳节") ? 0 : 1;
    OrgSteps.click(OrgSteps.row(activities, index).findViewById(R.id.nb));
    Activity activity = OrgSteps.next(activities);
    assertTrue(loaded(activity, R.id.or).contains("重阳节当天探访敬老院"));
    OrgSteps.menu(activity, R.id.qp);
    assertEquals("tel:13800000003", shadowOf(activity).getNextStartedActivity().getDataString());

    OrgSteps.menu(activity, R.id.qq);
    Activity map = OrgSteps.next(activity);
    assertEquals(1, ((MapView) map.findViewById(R.id.jz)).getMap().getMarkers().size());
    // Installing a package named com.baidu.BaiduMap in the shadow package manager gives navigation
    // a map app to use; the route intent is then expected to be addressed to that package with the
    // destination in its data.
    PackageInfo baiduMap = new PackageInfo();
    baiduMap.packageName = "com.baidu.BaiduMap";
    shadowOf(map.getPackageManager()).installPackage(baiduMap);
    OrgSteps.click(map.findViewById(R.id.jy));
    Intent route = shadowOf(map).getNextStartedActivity();
    assertEquals("com.baidu.BaiduMap", route.getPackage());
    assertTrue(route.getDataString(), route.getDataString().contains("destination=广州市天河区幸福敬老院"));
  }

  /** J22: from the bottom bar, the map marks my position from the location stand-in, and offers no navigation. */
  @Test public void loveMapMarksMyPosition() throws Exception {
    // The property holds latitude, longitude and a place name; the asserts expect the single
    // marker at that latitude and the map centre at that longitude.
    System.setProperty(LocationSetting.PROPERTY, "31.230416,121.473701,上海市黄浦区人民广场");
    try {
      OrgSteps.click(main.findViewById(R.id.pg));
      Activity map = OrgSteps.next(main);
      BaiduMap shown = ((MapView) map.findViewById(R.id.jz)).getMap();
      assertEquals(1, shown.getMarkers().size());
      assertEquals(31.230416, shown.getMarkers().get(0).getPosition().latitude, 1e-6);
      assertEquals(121.473701, shown.getMapStatus().target.longitude, 1e-6);
      assertEquals(View.GONE, map.findViewById(R.id.jy).getVisibility());
    } finally {
      // System properties are shared by the whole JVM, so clearing it in finally keeps the value
      // away from later tests even when an assert fails.
      System.clearProperty(LocationSetting.PROPERTY);
    }
  }

  /** J20 route: with no map app, store or browser to take it, navigation only says so. */
  @Test public void routeWithoutMapAppOnlyTells() throws Exception {
    Activity list = organization("阳光");
    OrgSteps.click(OrgSteps.row(list, 0).findViewById(R.id.nh));
    Activity page = OrgSteps.next(list);
    OrgSteps.click(page.findViewById(R.id.jo));
    Activity map = OrgSteps.next(page);
    // The organization's address reaches the map screen in the args bundle under TARGET_LOCATION.
    assertEquals("广州市天河区体育西路10号",
        map.getIntent().getBundleExtra("BUNDLE_KEY_ARGS").getString("TARGET_LOCATION"));
    OrgSteps.click(map.findViewById(R.id.jy));
    // No map package is installed in this test, so the click must start no VIEW intent and only
    // show the toast.
    assertFalse(OrgSteps.started(map).contains("android.intent.action.VIEW|"));
    assertEquals("请您下载安装一个地图导航APP", OrgSteps.toast());
  }
}
