/*
 * Follows an applicant's side of a fruit and of a volunteer offer. Each test creates a donor and
 * an applicant, builds the published love, the application and the shipment through Journey's HTTP
 * steps, then opens the applicant's journey page through kf. Confirmations go through the positive
 * button of the latest dialog. Results are checked in up to three places: the backend record's
 * state, the open detail or logistics page, and the list page opened first. A screen that updates
 * without saving, or saves without updating the list behind it, therefore fails.
 */
package com.zy.xab.journey;

import static com.zy.xab.journey.Journey.page;
import static com.zy.xab.journey.Journey.text;
import static com.zy.xab.journey.Journey.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.broadcast.JPushReceiver;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.ui.fragment.MyGetLoveFruitListFragment;
import com.zy.xab.ui.fragment.MyGetLoveVolunteerListFragment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J34: what I applied for, the donor's chat, the logistics of a sent fruit, confirming receipt; volunteering. */
@RunWith(XabTestRunner.class)
public class MyApplicationsTest {

  @Test public void sentFruitShowsLogisticsAndIsConfirmedReceived() throws Exception {
    LoveUser donor = TestSupport.login(TestSupport.newPhone());
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    int loveId = Journey.publish(donor, "1", "Picture books");
    int applyId = Journey.apply(me, loveId, "1 Road");
    Journey.ship(donor, loveId, applyId);

    Activity mine = Journey.journey(me, R.id.kf);
    // Before confirming, the list's only ny text shows the shipping state.
    assertEquals("[发货中]", texts(page(mine, MyGetLoveFruitListFragment.class), R.id.ny).toString());
    Journey.click(page(mine, MyGetLoveFruitListFragment.class), R.id.nz, "Picture books");
    Activity detail = Journey.next(mine);
    assertEquals("发货中", text(detail, R.id.k9));
    assertEquals("[名义, 数量, 积分, 审核意见]", Arrays.asList(Journey.label(detail, R.id.jh),
        Journey.label(detail, R.id.ji), Journey.label(detail, R.id.k6), Journey.label(detail, R.id.k_)).toString());

    detail.findViewById(R.id.k5).performClick();
    TestSupport.settle(1200);
    // k5 starts the chat for a result; its user must carry the donor's IM account, "xab" followed
    // by the donor's id.
    Intent chat = shadowOf(detail).getNextStartedActivityForResult().intent;
    assertEquals("com.zy.xab.ui.im.ChatActivity", chat.getComponent().getClassName());
    assertEquals("xab" + donor.getId(), ((LoveUser) chat.getBundleExtra("BUNDLE_KEY_ARGS")
        .getParcelable("LOVE_USER")).getImAccount());

    detail.findViewById(R.id.ka).performClick();
    Activity logistics = Journey.next(detail);
    assertEquals("SF", text(logistics, R.id.kk));
    assertEquals("SF001", text(logistics, R.id.kn));

    detail.findViewById(R.id.kb).performClick();
    Journey.press(DialogInterface.BUTTON_POSITIVE);
    // State "5" on the apply record is what a confirmed receipt stores. The detail's k9, the
    // hidden kb and the list page opened first must all follow without being reopened.
    assertEquals("5", Journey.record("apply", applyId).get("state"));
    assertEquals("已收货", text(detail, R.id.k9));
    assertEquals(View.GONE, detail.findViewById(R.id.kb).getVisibility());
    assertEquals("[已收货]", texts(page(mine, MyGetLoveFruitListFragment.class), R.id.ny).toString());
  }

  @Test public void receiptAlreadyConfirmedElsewhereShowsTheServerReason() throws Exception {
    LoveUser donor = TestSupport.login(TestSupport.newPhone());
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    int loveId = Journey.publish(donor, "1", "Rain boots");
    int applyId = Journey.apply(me, loveId, "2 Road");
    Journey.ship(donor, loveId, applyId);

    Activity mine = Journey.journey(me, R.id.kf);
    Journey.click(page(mine, MyGetLoveFruitListFragment.class), R.id.nz, "Rain boots");
    Activity detail = Journey.next(mine);
    // Receipt is confirmed over HTTP while the detail page still shows kb, so the page's own press
    // then meets a refusal.
    OkHttpUtils.post().url(ApiUrls.receiveConfirmUrl()).addParams("applyId", "" + applyId).build().execute().close();

    detail.findViewById(R.id.kb).performClick();
    Journey.press(DialogInterface.BUTTON_POSITIVE);
    assertEquals("该申请当前不能确认收货", Journey.toast());
    // After the refusal, kb stays visible and the server's message reaches the toast.
    assertEquals(View.VISIBLE, detail.findViewById(R.id.kb).getVisibility());
  }

  /** The push that tells of the shipment opens the logistics with its confirm button. */
  @Test public void logisticsPushLetsMeConfirmReceipt() throws Exception {
    LoveUser donor = TestSupport.login(TestSupport.newPhone());
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    int loveId = Journey.publish(donor, "1", "Desk lamp");
    int applyId = Journey.apply(me, loveId, "3 Road");
    int logisticsId = Journey.ship(donor, loveId, applyId);
    AppContext.saveUserToPrefs(me);
    Bundle extras = new Bundle();
    // The extra is the JSON JPushReceiver reads: businessType names the logistics message and
    // businessId is the id ship returned.
    extras.putString(JPushInterface.EXTRA_EXTRA,
        "{\"messageId\":1,\"businessType\":\"MSG_TYPE_RECEIVE_LOGISTCS\",\"businessId\":" + logisticsId + "}");
    new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(),
        new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtras(extras));
    TestSupport.settle(1200);

    // The receiver is given the application as its context, so the started intent is read from the
    // application's shadow rather than an activity's.
    Activity logistics = Journey.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertEquals("SF001", text(logistics, R.id.kn));
    logistics.findViewById(R.id.kb).performClick();
    Journey.press(DialogInterface.BUTTON_POSITIVE);
    assertEquals("5", Journey.record("apply", applyId).get("state"));
    // Confirming from the pushed logistics page stores the same state "5" as confirming from the
    // detail page, and updates kr.
    assertEquals("已收货", text(logistics, R.id.kr));
  }

  @Test public void volunteerApplicationIsFinished() throws Exception {
    LoveUser giver = TestSupport.login(TestSupport.newPhone());
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    int loveId = Journey.publish(giver, "2", "Park cleaning");
    // The volunteer application is posted directly; its id is the volunteer record checked below.
    int applyId = Journey.post(OkHttpUtils.post().url(ApiUrls.saveApplyVolunteerUrl())
        .addParams("xabGiveLove.id", "" + loveId).addParams("nameType", "0").addParams("phoneNumber", me.getPhone())
        .addParams("remark", "weekends").addParams("xabMember.id", "" + me.getId()));

    Activity mine = Journey.journey(me, R.id.kf);
    // Volunteer applications are on tab 1 of the journey page.
    Journey.tab(mine, 1);
    View list = page(mine, MyGetLoveVolunteerListFragment.class);
    list.findViewById(R.id.o5).performClick();
    Journey.press(DialogInterface.BUTTON_POSITIVE);
    // Finishing through o5 sets the volunteer record's state to "2", changes the row's k9 and
    // hides o5.
    assertEquals("2", Journey.record("volunteer", applyId).get("state"));
    assertEquals("[已完成]", texts(list, R.id.k9).toString());
    assertEquals(View.GONE, list.findViewById(R.id.o5).getVisibility());
  }
}
