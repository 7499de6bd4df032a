/*
 * Drives the my-donations journey against the in-process charity server. A member publishes a
 * donation, the server decides its audit, and the tests then read the list page, the detail page
 * and the stored record. The first test follows a rejected fruit through the edit form and back.
 * It checks that the detail page, its menu and the list all move to the pending status. The second
 * test checks that an approved volunteer offer has no edit entry.
 */
package com.zy.xab.journey;

import static com.zy.xab.journey.Journey.menuShown;
import static com.zy.xab.journey.Journey.page;
import static com.zy.xab.journey.Journey.text;
import static com.zy.xab.journey.Journey.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.ui.fragment.MyGiveLoveFruitListFragment;
import com.zy.xab.ui.fragment.MyGiveLoveVolunteerListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.CharityServer;

/** J33: my donations with their audit status and reason; editing a rejected one. */
@RunWith(XabTestRunner.class)
public class MyDonationsTest {

  /**
   * Each test logs in a fresh phone number, so the list holds only the donation published here,
   * and index 0 is that donation.
   */
  @Test public void rejectedFruitShowsReasonAndIsEditedBackToAudit() throws Exception {
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    int loveId = Journey.publish(me, "1", "Wool scarf");
    // The rejection happens on the server before the app opens, so the reason must already show
    // when the pages first load.
    CharityServer.get().rejectLove(loveId, "photo unclear");

    Activity mine = Journey.journey(me, R.id.ke);
    assertEquals("退回", texts(page(mine, MyGiveLoveFruitListFragment.class), R.id.k9).get(0));
    Journey.click(page(mine, MyGiveLoveFruitListFragment.class), R.id.o6, "Wool scarf");
    Activity detail = Journey.next(mine);
    assertEquals("退回", text(detail, R.id.k9));
    assertEquals("photo unclear", text(detail, R.id.k_));
    // Journey.label reads the caption beside the reason. This proves the reason sits under the
    // audit-opinion caption, not merely somewhere on the page.
    assertEquals("审核意见", Journey.label(detail, R.id.k_));
    assertTrue(menuShown(detail, R.id.qk));

    // The edit menu item starts the form for a result. Its intent is kept so the result can be
    // handed back to the detail page later.
    shadowOf(detail).clickMenuItem(R.id.qk);
    Intent editIntent = shadowOf(detail).getNextStartedActivityForResult().intent;
    Activity edit = Journey.open(editIntent);
    Journey.type(edit, R.id.hs, "a clear photo now");
    shadowOf(edit).clickMenuItem(R.id.qu);
    TestSupport.settle(3000);
    Journey.press(DialogInterface.BUTTON_POSITIVE);
    assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    // auditStatus "0" on the stored record shows that the edit sent the donation back to audit,
    // whatever the screen shows.
    assertEquals("0", Journey.record("love", loveId).get("auditStatus"));

    // Robolectric does not deliver activity results by itself, so the edit's result code and
    // intent are passed to the detail page by hand.
    shadowOf(detail).receiveResult(editIntent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
    TestSupport.settle(1200);
    assertEquals("待审核", text(detail, R.id.k9));
    assertEquals("a clear photo now", text(detail, R.id.cz));
    // Once the donation is pending again the edit item is hidden; it is offered only while the
    // donation stands rejected.
    assertFalse(menuShown(detail, R.id.qk));
    // the edit told the list to reload
    assertEquals("待审核", texts(page(mine, MyGiveLoveFruitListFragment.class), R.id.k9).get(0));
  }

  @Test public void approvedVolunteerOfferIsListedWithoutEdit() throws Exception {
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    Journey.publish(me, "2", "Math tutoring");

    Activity mine = Journey.journey(me, R.id.ke);
    // Tab 1 holds the volunteer list; the click would find no such row on the default fruit tab.
    Journey.tab(mine, 1);
    Journey.click(page(mine, MyGiveLoveVolunteerListFragment.class), R.id.o7, "Math tutoring");
    Activity detail = Journey.next(mine);
    assertEquals("通过审核", text(detail, R.id.k9));
    assertFalse(menuShown(detail, R.id.qk));
  }
}
