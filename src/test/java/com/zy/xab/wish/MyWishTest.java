/*
 * Covers the owner's side of wishes, using pages built by WishSteps. A rejected wish shows its
 * reason, is edited and resubmitted, and both the list and the detail reload. Donations to a wish
 * are agreed, giving love auditStatus "5" and then a claim page. A volunteer donation is accepted
 * on a second donations page after an earlier page was destroyed, and its donor sees the claim. A
 * declined donation gives "6". Each test seeds the backend with WishSteps.wish and
 * WishSteps.donation, then checks backend records and row texts.
 */
package com.zy.xab.wish;

import static com.zy.xab.wish.WishSteps.menu;
import static com.zy.xab.wish.WishSteps.next;
import static com.zy.xab.wish.WishSteps.open;
import static com.zy.xab.wish.WishSteps.page;
import static com.zy.xab.wish.WishSteps.row;
import static com.zy.xab.wish.WishSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.home.Screens;
import com.zy.xab.ui.SimpleBackActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.CharityServer;

/** J37 my wishes (audit status, edit when rejected) and J38 the loves offered to my wish. */
@RunWith(XabTestRunner.class)
public class MyWishTest {

  /**
   * Scans the backend records of the kind for the id; returns null when none matches, so a chained
   * get then throws NullPointerException.
   */
  private static Map<String, Object> record(String kind, int id) {
    for (Map<String, Object> r : CharityServer.get().records(kind)) {
      if (((Number) r.get("id")).intValue() == id) {
        return r;
      }
    }
    return null;
  }

  @Test public void rejectedWishShowsReasonAndEditRefreshesIt() throws Exception {
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    LoveWish wish = WishSteps.wish(me, "rejected " + me.getId(), "1", false);
    // Rejected before the list opens, so the first load shows the rejected row.
    CharityServer.get().rejectWish(wish.getId(), "照片不清楚");
    BaseActivity list = open(page(SimpleBackPage.MY_WISH, null));
    View mine = row(list, 0);
    assertEquals(wish.getTitle(), text(mine, R.id.kc));
    // The rejected wish's row offers "编辑".
    assertEquals("编辑", text(mine, R.id.of));

    mine.findViewById(R.id.oe).performClick();
    BaseActivity detail = open(next(list));
    assertEquals("退回", text(detail.findViewById(R.id.cl), R.id.k9));
    assertEquals("照片不清楚", text(detail.findViewById(R.id.cl), R.id.k_));
    assertEquals("审核意见", WishSteps.label(detail, R.id.k_));
    // R.id.qk is visible on the rejected wish's detail.
    assertTrue(detail.getToolbar().getMenu().findItem(R.id.qk).isVisible());

    menu(detail, R.id.qk);
    Intent edit = next(detail);
    BaseActivity form = open(edit);
    EditText title = (EditText) form.findViewById(R.id.hq);
    assertEquals(wish.getTitle(), title.getText().toString());
    title.setText("edited " + me.getId());
    menu(form, R.id.qu);
    // Waits for the upload, then accepts the completion dialog.
    TestSupport.settle(3000);
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    TestSupport.settle(1500);
    // Resubmission puts auditStatus back to "0" and keeps exactly one picture URL.
    assertEquals("0", record("wish", wish.getId()).get("auditStatus"));
    assertEquals(1, ((java.util.List<?>) record("wish", wish.getId()).get("pictureURLs")).size());
    // the edit's broadcast reloads my wishes; its result reloads the detail by id
    assertEquals("edited " + me.getId(), text(row(list, 0), R.id.kc));
    // Separately built activities are not linked, so the form's result is delivered to the detail
    // by hand under the edit intent.
    shadowOf(detail).receiveResult(edit, Activity.RESULT_OK, shadowOf(form).getResultIntent());
    TestSupport.settle(1500);
    assertEquals("edited " + me.getId(), text(detail.findViewById(R.id.cl), R.id.kc));
    assertEquals("待审核", text(detail.findViewById(R.id.cl), R.id.k9));
    // the reloaded picture shows in the one pager, between its two wrap copies
    ViewGroup slider = detail.findViewById(R.id.jg);
    assertEquals(1, slider.getChildCount());
    // One picture gives 3 pages: the picture plus a wrap copy on each side.
    assertEquals(3, ((ViewPager) slider.findViewById(R.id.qf)).getAdapter().getCount());
  }

  @Test public void agreedDonationIsClaimed() throws Exception {
    LoveUser giver = TestSupport.login(TestSupport.newPhone());
    // me logs in last, so the pages below are seen as the wish's owner.
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    LoveWish wish = WishSteps.wish(me, "donated " + me.getId(), "1", true);
    int love = WishSteps.donation(giver, wish.getId(), "gift " + giver.getId(), "1");
    BaseActivity list = open(page(SimpleBackPage.MY_WISH, null));
    // With a donation waiting, the row's R.id.of reads "操作" instead of "编辑", and it leads to the
    // donations page.
    assertEquals("操作", text(row(list, 0), R.id.of));
    row(list, 0).findViewById(R.id.of).performClick();
    BaseActivity donations = open(next(list));
    assertEquals("gift " + giver.getId(), text(row(donations, 0), R.id.kc));

    row(donations, 0).findViewById(R.id.mv).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    TestSupport.settle(1500);
    // "5" is the love's status after agreement.
    assertEquals("5", record("love", love).get("auditStatus"));
    Intent claim = next(donations);
    // The claim page is ADD_APPLY_LOVE_FRUIT, and its args carry both the love id and the wish id.
    assertEquals(SimpleBackPage.ADD_APPLY_LOVE_FRUIT.getValue(), claim.getIntExtra("BUNDLE_KEY_PAGE", 0));
    assertEquals(love, claim.getBundleExtra("BUNDLE_KEY_ARGS").getInt("BUNDLE_KEY_GIVE_LOVE_ID"));
    assertEquals(wish.getId(), claim.getBundleExtra("BUNDLE_KEY_ARGS").getInt("BUNDLE_KEY_DONATE_TO_WISH_ID"));
    // reloaded by the broadcast, the agreed love now offers the claim itself
    assertEquals("领取", text(row(donations, 0), R.id.mv));
    // A second tap opens the claim page straight away, with no dialog in between.
    row(donations, 0).findViewById(R.id.mv).performClick();
    assertEquals(SimpleBackPage.ADD_APPLY_LOVE_FRUIT.getValue(), next(donations).getIntExtra("BUNDLE_KEY_PAGE", 0));
  }

  /** A donations page is closed before another is used; an accepted volunteer love is claimed and its donor sees it. */
  @Test public void volunteerDonationAcceptedOnASecondDonationsPageIsClaimed() throws Exception {
    LoveUser giver = TestSupport.login(TestSupport.newPhone());
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    LoveWish first = WishSteps.wish(me, "first " + me.getId(), "3", true);
    LoveWish help = WishSteps.wish(me, "help " + me.getId(), "3", true);
    int love = WishSteps.donation(giver, help.getId(), "visits " + giver.getId(), "2");
    ActivityController<SimpleBackActivity> closed =
        Robolectric.buildActivity(SimpleBackActivity.class, donations(first)).setup();
    TestSupport.settle(1500);
    // The first donations page goes through pause, stop and destroy before the second one is used,
    // so the second must still react after the first is gone.
    closed.pause().stop().destroy();

    BaseActivity donations = open(donations(help));
    row(donations, 0).findViewById(R.id.mv).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    TestSupport.settle(1500);
    assertEquals("5", record("love", love).get("auditStatus"));
    assertEquals("领取", text(row(donations, 0), R.id.mv));

    BaseActivity claim = open(next(donations));
    ((EditText) claim.findViewById(R.id.hi)).setText("1");
    ((EditText) claim.findViewById(R.id.hl)).setText("成都市锦江区");
    menu(claim, R.id.qu);
    TestSupport.settle(1500);
    // Takes the first apply record; its loveId is stored as a string, hence String.valueOf.
    Map<String, Object> apply = CharityServer.get().records("apply").get(0);
    assertEquals(String.valueOf(love), apply.get("loveId"));

    // Saving the donor as the current user lets MY_SEND_LOVE be seen from the donor's side, where
    // the apply's code must appear.
    com.zy.xab.common.AppContext.saveUserToPrefs(giver);
    BaseActivity sending = open(page(SimpleBackPage.MY_SEND_LOVE, null));
    assertTrue(Screens.find(sending, (String) apply.get("code")) != null);
  }

  private static Intent donations(LoveWish wish) {
    // BUNDLE_KEY_CATALOG carries the wish id to the donations page.
    return page(SimpleBackPage.DONATE_TO_MY_WISH, com.zy.xab.common.AppContext.bundleWithInt("BUNDLE_KEY_CATALOG", wish.getId()));
  }

  @Test public void declinedDonationIsMarked() throws Exception {
    LoveUser giver = TestSupport.login(TestSupport.newPhone());
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    LoveWish wish = WishSteps.wish(me, "declined " + me.getId(), "1", true);
    int love = WishSteps.donation(giver, wish.getId(), "unwanted " + giver.getId(), "1");
    Intent args = page(SimpleBackPage.DONATE_TO_MY_WISH, com.zy.xab.common.AppContext.bundleWithInt(
        "BUNDLE_KEY_CATALOG", wish.getId()));
    BaseActivity donations = open(args);
    View gift = row(donations, 0);
    gift.findViewById(R.id.mv).performClick();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    TestSupport.settle(1500);
    assertEquals("6", record("love", love).get("auditStatus"));
    // The same row view updates in place: it shows "已谢绝" and its R.id.mv button is hidden.
    assertEquals("已谢绝", text(gift, R.id.k9));
    assertEquals(View.GONE, gift.findViewById(R.id.mv).getVisibility());
  }
}
