/*
 * Covers both kinds of application on a love offer: a fruit, where the applicant names a quantity
 * and pays points, and a volunteer offer, which ends on the offerer's contact card. Each test logs
 * in a first member who publishes the offer straight to the backend, approves it on CharityServer,
 * then logs in a second member who applies, so the applicant is never the owner. Forms are reached
 * either through the give-love page, detail and toolbar, as a user does, or directly with
 * LoveSteps.start and the bundle keys the form reads.
 */
package com.zy.xab.givelove;

import static com.zy.xab.givelove.LoveSteps.number;
import static com.zy.xab.givelove.LoveSteps.record;
import static com.zy.xab.givelove.LoveSteps.text;
import static com.zy.xab.givelove.LoveSteps.toast;
import static com.zy.xab.givelove.LoveSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.ApiUrls;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.CharityServer;

/** J26 / J27: applying to receive a fruit, and applying as a volunteer. */
@RunWith(XabTestRunner.class)
public class ApplyLoveTest {

  @Test public void fruitApplicationIsSavedAndRefreshesTheList() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    // One unit worth 2 points, so a single application uses up the whole quantity and costs 2
    // points.
    int id = LoveSteps.publish("1", "羊毛围巾", 1, 2);
    CharityServer.get().approveLove(id);
    LoveUser me = TestSupport.login(TestSupport.newPhone());

    FragmentActivity page = LoveSteps.giveLovePage();
    Fragment fruits = LoveSteps.tab(page, 0);
    // R.id.nr on the row is hidden while something is left; the test expects it visible once the
    // only unit is taken.
    assertEquals(View.GONE, LoveSteps.row(fruits, "羊毛围巾").findViewById(R.id.nr).getVisibility());
    LoveSteps.row(fruits, "羊毛围巾").findViewById(R.id.nq).performClick();
    Activity detail = LoveSteps.open(shadowOf(page).getNextStartedActivity());
    LoveSteps.menu(detail, R.id.ql);
    // peek leaves the request queued, and the same intent is needed below for receiveResult.
    Intent intent = shadowOf(detail).peekNextStartedActivityForResult().intent;
    LoveSteps.assertPage(SimpleBackPage.ADD_APPLY_LOVE_FRUIT, intent);
    Activity form = LoveSteps.open(intent);
    // The form prefills the applicant's nick and phone and shows the unit price taken from the
    // offer's points.
    assertEquals(me.getNick(), text(form, R.id.hf));
    assertEquals(me.getPhone(), text(form, R.id.hk));
    assertEquals("2积分", text(form, R.id.hj));

    // A quantity alone is not enough: with the address empty the submit must show R.string.k1 and
    // store nothing.
    type(form, R.id.hi, "1");
    LoveSteps.menu(form, R.id.qu);
    assertEquals(form.getString(R.string.k1), toast());
    assertNull(record("apply", "address", "成都市武侯区一号"));

    type(form, R.id.hl, "成都市武侯区一号");
    type(form, R.id.hm, "610041");
    LoveSteps.menu(form, R.id.qu);
    Map<String, Object> apply = LoveSteps.saved("apply", "address", "成都市武侯区一号");
    assertEquals(1, number(apply, "totalQuantity"));
    assertEquals(me.getPhone(), apply.get("phoneNumber"));
    // One unit at 2 points is taken from the applicant's points, so 98 means 2 fewer than before
    // applying.
    assertEquals(98, number(record("member", "id", me.getId()), "integralQuantity"));

    LoveSteps.acknowledge();
    assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    // The form's OK result is handed to the detail by hand with receiveResult, since both were
    // built separately; this is what makes the fruit list refresh.
    shadowOf(detail).receiveResult(intent, Activity.RESULT_OK, shadowOf(form).getResultIntent());
    // nothing is left to give: the refreshed fruit list marks the row
    LoveSteps.until(() -> LoveSteps.row(fruits, "羊毛围巾").findViewById(R.id.nr).getVisibility() == View.VISIBLE);
    LoveSteps.row(fruits, "羊毛围巾").findViewById(R.id.nq).performClick();
    Toolbar toolbar = LoveSteps.open(shadowOf(page).getNextStartedActivity()).findViewById(R.id.dr);
    // The reopened detail hides its apply action now that nothing is left.
    assertFalse(toolbar.getMenu().findItem(R.id.ql).isVisible());
  }

  @Test public void fruitApplicationBeyondWhatIsLeftShowsTheServerRefusal() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    // Two units at 1 point each, opened straight on the form with the offer id and unit score it
    // reads from its arguments.
    int id = LoveSteps.publish("1", "保温杯", 2, 1);
    CharityServer.get().approveLove(id);
    TestSupport.login(TestSupport.newPhone());
    Bundle args = new Bundle();
    args.putInt("BUNDLE_KEY_GIVE_LOVE_ID", id);
    args.putInt("BUNDLE_KEY_UNIT_SCORE", 1);
    Activity form = LoveSteps.start(SimpleBackPage.ADD_APPLY_LOVE_FRUIT, args);

    // Asking for 5 exceeds the 2 units published, and the expected refusal text is shown as a
    // toast.
    type(form, R.id.hi, "5");
    type(form, R.id.hl, "成都市青羊区");
    LoveSteps.menu(form, R.id.qu);
    assertEquals("申请数量超出剩余数量", toast());
    // After a refusal the form stays open and its submit action stays enabled, so the user can
    // change the quantity and send again.
    assertFalse(form.isFinishing());
    Toolbar toolbar = form.findViewById(R.id.dr);
    assertTrue(toolbar.getMenu().findItem(R.id.qu).isEnabled());
  }

  @Test public void volunteerApplicationShowsTheOffererContactCard() throws Exception {
    LoveUser offerer = TestSupport.login(TestSupport.newPhone());
    // Gives the offerer an address directly through the API so the contact card has one to show.
    OkHttpUtils.post().url(ApiUrls.updateMemberUrl()).addParams("id", String.valueOf(offerer.getId()))
        .addParams("address", "南京市鼓楼区").build().execute().close();
    int id = LoveSteps.publish("2", "社区义诊", 1, 6);
    CharityServer.get().approveLove(id);
    LoveUser me = TestSupport.login(TestSupport.newPhone());

    FragmentActivity page = LoveSteps.giveLovePage();
    LoveSteps.row(LoveSteps.tab(page, 1), "社区义诊").findViewById(R.id.ms).performClick();
    Activity detail = LoveSteps.open(shadowOf(page).getNextStartedActivity());
    LoveSteps.menu(detail, R.id.ql);
    Intent intent = shadowOf(detail).getNextStartedActivityForResult().intent;
    LoveSteps.assertPage(SimpleBackPage.ADD_APPLY_LOVE_VOLUNTEER, intent);
    Activity form = LoveSteps.open(intent);
    // The applicant's phone fills in asynchronously, so the test waits for it before reading other
    // fields.
    LoveSteps.until(() -> me.getPhone().equals(text(form, R.id.hk)));
    assertEquals(me.getNick(), text(form, R.id.hf));
    assertEquals("6积分", text(form, R.id.ho));
    type(form, R.id.hn, "周末有空");
    LoveSteps.menu(form, R.id.qu);
    Map<String, Object> volunteer = LoveSteps.saved("volunteer", "remark", "周末有空");
    assertEquals(me.getPhone(), volunteer.get("phoneNumber"));

    LoveSteps.acknowledge();
    assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    // After acknowledging, the form both returns OK and starts the offerer's contact card page.
    Intent next = shadowOf(form).getNextStartedActivity();
    LoveSteps.assertPage(SimpleBackPage.LOVE_VOLUNTEER_CONTACT_INFO, next);
    Activity card = LoveSteps.open(next);
    assertEquals(offerer.getNick(), text(card, R.id.hf));
    assertEquals(offerer.getPhone(), text(card, R.id.js));
    assertEquals("南京市鼓楼区", text(card, R.id.jt));
    card.findViewById(R.id.jr).performClick();
    TestSupport.settle(100);
    // R.id.jr on the card starts an activity with display type 7.
    assertEquals(7, shadowOf(card).getNextStartedActivity().getIntExtra("BUNDLE_KEY_DISPLAY_TYPE", 0));
  }

  @Test public void secondVolunteerApplicationIsRefused() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    int id = LoveSteps.publish("2", "图书馆值班", 1, 3);
    CharityServer.get().approveLove(id);
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    Bundle args = new Bundle();
    args.putInt("BUNDLE_KEY_GIVE_LOVE_ID", id);
    // Submits the same volunteer application twice as the same member. On the second pass saved
    // returns at once because the first record already matches, so it is the toast call below that
    // waits for the second reply.
    for (int i = 0; i < 2; i++) {
      Activity form = LoveSteps.start(SimpleBackPage.ADD_APPLY_LOVE_VOLUNTEER, args);
      LoveSteps.until(() -> me.getPhone().equals(text(form, R.id.hk)));
      LoveSteps.menu(form, R.id.qu);
      LoveSteps.saved("volunteer", "phoneNumber", me.getPhone());
    }
    assertEquals("您已申请过该志愿服务", toast());
  }
}
