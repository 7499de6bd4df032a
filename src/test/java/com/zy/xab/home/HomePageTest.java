/*
 * Checks the main page against the records CharityServer holds. The tests cover: every section
 * being filled; tiles, banners and rows opening the right pages; pull-to-refresh reloading counts
 * without duplicating lists; and sharing handing a link to the system chooser. where() reduces
 * each started intent to a short label, either "detail n" or a SimpleBackPage name, so expected
 * targets read as plain strings. Each test builds home through Screens.home, which waits for the
 * sections to load. tap idles the main looper before every click, so consecutive taps land in
 * separate frames.
 */
package com.zy.xab.home;

import static com.zy.xab.home.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.ui.dialog.ShareDialog;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.CharityServer;

/** J12 home dashboard, J13 banner links, J48 sharing, against the stand-in backend's seed. */
@RunWith(XabTestRunner.class)
public class HomePageTest {

  /** "detail n" for a DetailActivity page, else the SimpleBackPage's name. */
  static String where(Intent intent) {
    // DetailActivity targets are told apart by their display-type extra; a missing extra reads as
    // 0, giving "detail 0".
    if (intent.getComponent().getClassName().endsWith("DetailActivity")) {
      return "detail " + intent.getIntExtra("BUNDLE_KEY_DISPLAY_TYPE", 0);
    }
    // Other targets carry a page value that getPageByValue maps back to its enum; a missing extra
    // looks up value 0.
    return SimpleBackPage.getPageByValue(intent.getIntExtra("BUNDLE_KEY_PAGE", 0)).name();
  }

  static String tap(Activity page, int id) {
    return tap(page, page.findViewById(id));
  }

  static String tap(Activity page, View view) {
    shadowOf(Looper.getMainLooper()).idle(); // one tap a frame: the bound taps ignore a second one in the same frame
    view.performClick();
    // getNextStartedActivity consumes the intent, so each tap reads only what its own click
    // started; a click that starts nothing gives where a null intent and the test fails there.
    return where(shadowOf(page).getNextStartedActivity());
  }

  /** The backend's record that the section's first row names. */
  static Map<String, Object> shownRecord(Activity home, int section, int text, String kind, String key) {
    // Reads the text view inside section, then scans the records of kind for one whose key field
    // equals that text. No match throws with the shown text, so an empty or mismatched section
    // fails with what it displayed.
    String shown = ((TextView) home.findViewById(section).findViewById(text)).getText().toString();
    for (Map<String, Object> record : CharityServer.get().records(kind)) {
      if (shown.equals(record.get(key))) {
        return record;
      }
    }
    throw new AssertionError(shown);
  }

  @Test public void everySectionIsFilledAndEachTileOpensItsPage() throws Exception {
    Activity home = Screens.home();
    // every shown banner, with a wrap copy at each end
    assertEquals(CharityServer.get().records("banner").size() + 2,
        ((ViewPager) home.findViewById(R.id.qf)).getAdapter().getCount());
    // j5's first child must show some text, without tying the test to one seeded value.
    assertFalse(((TextView) ((ViewGroup) home.findViewById(R.id.j5)).getChildAt(0)).getText().toString().isEmpty());
    assertNotNull(find(home.findViewById(R.id.je), "山区支教老师招募"));
    assertNotNull(find(home.findViewById(R.id.j9), "陈静")); // the envoy with the most points
    // The fruit section must show a type "1" love, and the two org sections orgs of types "0" and
    // "2", each checked through the record its shown name matches.
    assertEquals("1", shownRecord(home, R.id.j7, R.id.kc, "love", "title").get("type"));
    assertEquals("0", shownRecord(home, R.id.ja, R.id.nj, "org", "name").get("type"));
    assertEquals("2", shownRecord(home, R.id.jc, R.id.nj, "org", "name").get("type"));

    assertEquals("LOVE_WISH", tap(home, R.id.ip));
    assertEquals("GIVE_LOVE", tap(home, R.id.is));
    assertEquals("LOVE_PEOPLE", tap(home, R.id.iv));
    assertEquals("LOVE_ORGANIZATION", tap(home, R.id.iy));
    assertEquals("LOVE_ENTERPRISE", tap(home, R.id.j_));
    assertEquals("LOVE_NEWS", tap(home, R.id.j4));
    // The recruitment row opens display type 3; the organization tile is the nh view inside jc.
    assertEquals("detail 3", tap(home, Screens.row(home, "山区支教老师招募", R.id.nb)));
    assertEquals("LOVE_ORGANIZATION_DETAIL", tap(home, home.findViewById(R.id.jc).findViewById(R.id.nh)));
  }

  @Test public void pullToRefreshReloadsTheSectionsAndStops() throws Exception {
    // Logging in first gives a member id to post the comment under.
    int me = TestSupport.login(TestSupport.newPhone()).getId();
    Activity home = Screens.home();
    View count = Screens.row(home, "社区助老志愿者招募", R.id.nb).findViewById(R.id.ng);
    // The comment is posted after the page has loaded, so the count must only change if the
    // refresh really reloads from the backend: 4 shown before means "5" after.
    int before = Integer.parseInt(((TextView) count).getText().toString());
    OkHttpUtils.post().url(ApiUrls.saveNewsCommentUrl()).addParams("member.id", String.valueOf(me))
        .addParams("headInfo.id", "1").addParams("content", "一起去").build().execute().close();

    SwipeRefreshLayout refresh = (SwipeRefreshLayout) home.findViewById(R.id.im);
    // in is scrolled to the top first, because a SwipeRefreshLayout only takes a pull while its
    // content cannot scroll up.
    home.findViewById(R.id.in).scrollTo(0, 0);
    Screens.pullToRefresh(refresh);

    assertFalse(refresh.isRefreshing());
    // The row is looked up again after the refresh, because the section may have rebuilt its
    // views.
    count = Screens.row(home, "社区助老志愿者招募", R.id.nb).findViewById(R.id.ng);
    assertEquals(String.valueOf(before + 1), ((TextView) count).getText().toString());
    // the refresh refills the recruitment and fruit lists instead of stacking an empty copy on each
    assertEquals(1, ((ViewGroup) home.findViewById(R.id.je)).getChildCount());
    assertEquals(1, ((ViewGroup) home.findViewById(R.id.j7)).getChildCount());
  }

  @Test public void eachBannerOpensThePageItsRedirectNames() throws Exception {
    Activity home = Screens.home();
    ViewPager banners = (ViewPager) home.findViewById(R.id.qf);
    // ViewPager keeps each child's adapter position in the private position field of its
    // LayoutParams; reading it is how the loop finds the child showing page i, since child order
    // does not follow position.
    Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
    position.setAccessible(true);
    String[] expected = {"detail 3", "detail 2", "detail 1", "LOVE_ORGANIZATION_DETAIL", "detail 6", "detail 7",
        "LOVE_NEWS", "LOVE_ENTERPRISE", "LOVE_ORGANIZATION", "LOVE_WISH", "LOVE_ORGANIZATION_ACTIVITY", "GIVE_LOVE",
        "LOVE_PEOPLE"};
    // Positions start at 1 because position 0 holds the wrap copy; positions 1 to 13 are the real
    // banners, in the order of expected.
    for (int i = 1; i <= expected.length; i++) {
      banners.setCurrentItem(i, false);
      for (int c = 0; c < banners.getChildCount(); c++) {
        if (position.getInt(banners.getChildAt(c).getLayoutParams()) == i) {
          banners.getChildAt(c).performClick();
        }
      }
      // Some banners open their page only after a request answers, so each click gets a second to
      // settle before the started intent is read.
      TestSupport.settle(1000);
      Intent opened = shadowOf(home).getNextStartedActivity();
      assertEquals("banner " + i, expected[i - 1], where(opened));
      if (i == 4) { // the organization is loaded by its id, then its page opens
        assertEquals("晨光科技有限公司", ((TextView) Screens.open(opened).findViewById(R.id.ds)).getText().toString());
      }
    }
  }

  /**
   * Sharing from home must start a chooser that wraps a send intent with the subject and a link
   * ending /share/invite/0, and must close the dialog. Sharing again from a news detail must build
   * a new ShareDialog showing that news item's own link.
   */
  @Test public void shareHandsTheLinkToTheSystemAndTheNextShareShowsOnItsOwnPage() throws Exception {
    Activity home = Screens.home();
    shadowOf(home).clickMenuItem(R.id.qt);
    Dialog share = ShadowDialog.getLatestDialog();
    assertTrue(share instanceof ShareDialog);
    assertNotNull(find(share.getWindow().getDecorView(), "邀请您一起献爱心"));
    Screens.tapInDialog(share, "分享");
    Intent chooser = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("邀请您一起献爱心", send.getStringExtra(Intent.EXTRA_SUBJECT));
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(CharityServer.BASE + "/share/invite/0"));
    assertFalse(share.isShowing());

    home.findViewById(R.id.j4).performClick();
    Activity news = Screens.next(home);
    Screens.row(news, "社区助老志愿者招募", R.id.nb).performClick();
    Activity detail = Screens.next(news);
    shadowOf(detail).clickMenuItem(R.id.qt);
    Dialog newsShare = ShadowDialog.getLatestDialog();
    assertNotSame(share, newsShare); // built on the news page, not on the home page left behind
    assertNotNull(find(newsShare.getWindow().getDecorView(), CharityServer.BASE + "/share/news/1"));
    // Canceling and idling the looper leaves no dialog pending once the test ends.
    newsShare.cancel();
    shadowOf(Looper.getMainLooper()).idle();
  }
}
