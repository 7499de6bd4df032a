/*
 * Walks the love people page's three member tabs, a member's profile, and the donation and
 * received-application lists reached from that profile, against CharityServer's seeded members.
 * peoplePage and profile navigate from the home page with Screens helpers, and textOf reads a
 * TextView by id. assertRedrawnEmptyRowsMarked changes the adapter's items in place and redraws
 * them, checking that a row's mark follows the current quantity and not what was first drawn.
 */
package com.zy.xab.people;

import static com.zy.xab.home.Screens.find;
import static com.zy.xab.home.Screens.comment;
import static com.zy.xab.home.Screens.row;
import static com.zy.xab.home.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.home.Screens;
import com.zy.xab.ui.XabPhotosActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.CharityServer;

/** J17 love people, J18 a member's profile, J19 a member's donations and received applications. */
@RunWith(XabTestRunner.class)
public class LovePeopleTest {

  static Activity peoplePage() throws Exception {
    Activity home = Screens.home();
    home.findViewById(R.id.iv).performClick();
    return Screens.next(home);
  }

  /** From the love people page: the tab, then the member's row. */
  static Activity profile(String tab, String nick) throws Exception {
    Activity people = peoplePage();
    tap(people, tab);
    row(people, nick, R.id.no).performClick();
    return Screens.next(people);
  }

  static String textOf(Activity page, int id) {
    return ((TextView) page.findViewById(id)).getText().toString();
  }

  /** Rows with some left hide the mark; drawn again once none is left, the same rows show it. */
  static void assertRedrawnEmptyRowsMarked(RecyclerView list, int mark) throws Exception {
    // Only the first row is checked, before and after. Every item's quantity is set to 0 in the
    // adapter's own list, then notifyDataSetChanged rebinds the rows.
    assertEquals(View.GONE, list.getChildAt(0).findViewById(mark).getVisibility());
    for (Object love : ((BaseListAdapter<?>) list.getAdapter()).getItems()) {
      ((GiveLove) love).setQuantity(0);
    }
    list.getAdapter().notifyDataSetChanged();
    TestSupport.settle(300);
    assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(mark).getVisibility());
  }

  /**
   * A member of the second tab is absent until that tab is shown. A row of the third tab starts
   * the profile with display type 7 and that member's LoveUser, whose id is 5.
   */
  @Test public void tabsListConsultantsAmbassadorsAndEnvoysAndARowOpensTheProfile() throws Exception {
    Activity people = peoplePage();
    assertNotNull(find(people, "张明"));
    assertNull(find(people, "王芳")); // the next tab loads when it is shown
    tap(people, "爱心大使");
    assertNotNull(find(people, "王芳"));
    tap(people, "爱心特使");
    row(people, "陈静", R.id.no).performClick();
    Intent opened = shadowOf(people).getNextStartedActivity();
    assertEquals(7, opened.getIntExtra("BUNDLE_KEY_DISPLAY_TYPE", 0));
    LoveUser user = opened.getBundleExtra("BUNDLE_KEY_ARGS").getParcelable("LOVE_USER");
    assertEquals(5, user.getId());
  }

  /**
   * A logged-in visitor sees the member's donated and received counts, the badge views as the seed
   * data sets them, and the chat button. The certificate view opens the photo page with the first
   * certificate URL the server holds, and the share menu shows the member's share link. A comment
   * posted on the profile appears in its list.
   */
  @Test public void aProfileShowsCountsBadgesCertificateShareAndTakesComments() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    Activity profile = profile("爱心顾问", "张明");
    assertEquals("张明", textOf(profile, R.id.hf));
    assertEquals("已捐爱心1件", textOf(profile, R.id.p2));
    assertEquals("已领爱心0件", textOf(profile, R.id.p4));
    assertEquals(View.VISIBLE, profile.findViewById(R.id.p7).getVisibility()); // consultant
    assertEquals(View.VISIBLE, profile.findViewById(R.id.p_).getVisibility()); // real name
    assertEquals(View.GONE, profile.findViewById(R.id.p6).getVisibility());
    assertEquals(View.VISIBLE, profile.findViewById(R.id.k5).getVisibility());

    // Fetching the certificate is a request, hence the wait before the started intent is read.
    profile.findViewById(R.id.pe).performClick();
    TestSupport.settle(1500);
    Intent photo = shadowOf(profile).getNextStartedActivity();
    assertEquals(XabPhotosActivity.class.getName(), photo.getComponent().getClassName());
    assertEquals(CharityServer.get().records("cert").get(0).get("certificatePathUrl"), photo.getStringExtra("url"));

    shadowOf(profile).clickMenuItem(R.id.qt);
    assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), CharityServer.BASE + "/share/member/1"));
    ShadowDialog.getLatestDialog().dismiss();

    comment(profile, "张老师辛苦了");
    assertNotNull(find(profile.findViewById(R.id.i8), "张老师辛苦了"));
  }

  /**
   * One's own profile is reached by commenting on another member's profile and tapping one's own
   * avatar on that comment. There the chat button is INVISIBLE, and since a new member has no
   * certificate, the certificate view starts nothing and shows a toast instead.
   */
  @Test public void onesOwnProfileHasNoChatButtonAndNoCertificateYet() throws Exception {
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    Activity other = profile("爱心顾问", "李华");
    comment(other, "向您学习");
    // row finds the nick view, and three parents up is the comment's row, which holds the avatar.
    View mine = (View) row(other, me.getNick(), R.id.hf).getParent().getParent().getParent();
    mine.findViewById(R.id.m6).performClick(); // my avatar on my comment
    Activity own = Screens.next(other);
    assertEquals(me.getNick(), textOf(own, R.id.hf));
    assertEquals(View.INVISIBLE, own.findViewById(R.id.k5).getVisibility());
    own.findViewById(R.id.pe).performClick();
    TestSupport.settle(1500);
    assertNull(shadowOf(own).getNextStartedActivity());
    assertEquals("没有证书", Screens.toast());
  }

  /**
   * With no login, the donated count's parent opens the donations list, where rows on both tabs
   * are marked only once quantity is 0, and a volunteer row opens with display type 8. Another
   * member's received count opens that member's received applications. An application's detail
   * shows the fruit title and two numbers from the seeded application.
   */
  @Test public void aMembersDonationsAndReceivedApplicationsOpenTheirDetails() throws Exception {
    Activity profile = profile("爱心特使", "陈静");
    ((View) profile.findViewById(R.id.p2).getParent()).performClick(); // "已捐爱心N件"
    Activity donations = Screens.next(profile);
    assertNotNull(find(donations, "二十个新书包"));
    assertRedrawnEmptyRowsMarked(Screens.listOf(donations, "二十个新书包"), R.id.mw);
    tap(donations, "关爱志愿者");
    assertRedrawnEmptyRowsMarked(Screens.listOf(donations, "法律咨询志愿服务"), R.id.np);
    row(donations, "法律咨询志愿服务", R.id.ms).performClick();
    Intent love = shadowOf(donations).getNextStartedActivity();
    assertEquals(8, love.getIntExtra("BUNDLE_KEY_DISPLAY_TYPE", 0));

    profile = profile("爱心大使", "赵强");
    ((View) profile.findViewById(R.id.p4).getParent()).performClick(); // "已领爱心N件"
    Activity received = Screens.next(profile);
    row(received, "九成新儿童图书", R.id.nz).performClick();
    Intent apply = shadowOf(received).getNextStartedActivity();
    assertEquals(SimpleBackPage.LOVE_PEOPLE_GET_APPLY_RECEIVE.getValue(), apply.getIntExtra("BUNDLE_KEY_PAGE", 0));
    Activity detail = Screens.open(apply);
    assertEquals("九成新儿童图书", textOf(detail, R.id.hv));
    assertEquals("2", textOf(detail, R.id.ji));
    assertEquals("10", textOf(detail, R.id.jj));
  }
}
