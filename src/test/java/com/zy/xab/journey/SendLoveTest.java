/*
 * Covers the donor's side of an application to a fruit. The donor opens the application from the
 * to-send list, agrees or refuses, then fills the delivery form and follows the shipped item to
 * its logistics page. The helper applications creates one donor, one applicant and a chosen number
 * of applications, and keeps the users and fruit id in fields. Every test checks both the screens
 * and the server records read through Journey.record. A screen that looked right but saved nothing
 * would therefore fail.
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
import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.broadcast.JPushReceiver;
import com.zy.xab.ui.fragment.MySentLoveFragment;
import com.zy.xab.ui.fragment.RefusedSendingLoveFragment;
import com.zy.xab.ui.fragment.SendingLoveFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J35 applications to my fruits (agree, refuse) and J36 shipping a fruit and its logistics detail. */
@RunWith(XabTestRunner.class)
public class SendLoveTest {

  /**
   * These fields are set by applications; JUnit builds a new instance per test, so values never
   * carry from one test to the next.
   */
  private LoveUser donor;
  private LoveUser member;
  private int loveId;

  /**
   * Publishes the donor's fruit, then adds count applications from one member, the i-th addressed
   * to "(i+1) Road". With count 2 the addresses are "1 Road" and "2 Road", which is how the
   * logistics page is later shown to carry the first application's address.
   */
  private int[] applications(int count) throws Exception {
    donor = TestSupport.login(TestSupport.newPhone());
    member = TestSupport.login(TestSupport.newPhone());
    loveId = Journey.publish(donor, "1", "Winter coat");
    int[] ids = new int[count];
    for (int i = 0; i < count; i++) {
      ids[i] = Journey.apply(member, loveId, (i + 1) + " Road");
    }
    return ids;
  }

  /**
   * Lists show each application by its stored code, so tests find rows by this code rather than by
   * position.
   */
  private static String code(int applyId) {
    return (String) Journey.record("apply", applyId).get("code");
  }

  /** Opens an application from the to-send tab and agrees: the choice of delivery follows. */
  private static Activity agree(Activity sending, int applyId) throws Exception {
    Journey.click(page(sending, SendingLoveFragment.class), R.id.o_, code(applyId));
    Activity detail = Journey.next(sending);
    shadowOf(detail).clickMenuItem(R.id.qo);
    // A positive answer here agrees. A negative answer leads toward refusal instead, as
    // refusedApplicationLeavesToSendForRefused shows.
    Journey.press(DialogInterface.BUTTON_POSITIVE);
    return detail;
  }

  /** Sent by courier with a waybill, then seen from the sent tab; another one refused shows there. */
  @Test public void agreedApplicationIsShippedByCourierAndListedAsSent() throws Exception {
    int[] ids = applications(2);
    Activity sending = Journey.journey(donor, R.id.kh);
    assertEquals(2, texts(page(sending, SendingLoveFragment.class), R.id.oa).size());

    Activity detail = agree(sending, ids[0]);
    // On the delivery choice, negative selects the courier form, which needs a company and a
    // waybill. The in-person test answers positive instead.
    Journey.press(DialogInterface.BUTTON_NEGATIVE);
    Intent form = shadowOf(detail).getNextStartedActivityForResult().intent;
    Activity ship = Journey.open(form);
    assertEquals("Winter coat", text(ship, R.id.hv));
    Journey.type(ship, R.id.hx, "SF Express");
    Journey.type(ship, R.id.hy, "SF123456");
    Journey.type(ship, R.id.i0, "5 Street");
    shadowOf(ship).clickMenuItem(R.id.qu);
    TestSupport.settle(1200);
    // The form finishes itself once the save went through, so isFinishing confirms success before
    // the records are read.
    assertTrue(ship.isFinishing());
    Map<String, Object> apply = Journey.record("apply", ids[0]);
    assertEquals("4", apply.get("state"));
    // The logistics record is reached through the application's logistcsId field, a name used
    // exactly as the server stores it.
    Map<String, Object> sent = Journey.record("logistics", ((Number) apply.get("logistcsId")).intValue());
    assertEquals("SF Express", sent.get("logistcsCompany"));
    assertEquals("SF123456", sent.get("courierNumber"));

    // Passing the form's result back refreshes the detail page. The to-send list then holds only
    // the second application's code.
    shadowOf(detail).receiveResult(form, Activity.RESULT_OK, shadowOf(ship).getResultIntent());
    assertEquals("发货中", text(detail, R.id.k9));
    assertFalse(menuShown(detail, R.id.qo));
    assertEquals("[" + code(ids[1]) + "]", texts(page(sending, SendingLoveFragment.class), R.id.oa).toString());

    Journey.tab(sending, 1);
    // Tab 1 is the sent list, and its rows carry the logistics record's code, not the
    // application's code.
    Journey.click(page(sending, MySentLoveFragment.class), R.id.od, (String) sent.get("code"));
    Activity logistics = Journey.next(sending);
    assertEquals("SF Express", text(logistics, R.id.kk));
    assertEquals("SF123456", text(logistics, R.id.kn));
    assertEquals("1 Road", text(logistics, R.id.kq));
    assertEquals("发货中", text(logistics, R.id.kr));
    assertEquals(View.GONE, logistics.findViewById(R.id.kb).getVisibility());
    // Tapping through from the logistics page opens the application again, which is identified by
    // its code.
    logistics.findViewById(R.id.ks).performClick();
    assertEquals(code(ids[0]), text(Journey.next(logistics), R.id.k4));
  }

  @Test public void refusedApplicationLeavesToSendForRefused() throws Exception {
    int[] ids = applications(1);
    Activity sending = Journey.journey(donor, R.id.kh);
    Journey.click(page(sending, SendingLoveFragment.class), R.id.o_, code(ids[0]));
    Activity detail = Journey.next(sending);
    shadowOf(detail).clickMenuItem(R.id.qo);
    // Negative on the agree dialog, then positive on the follow-up, confirms the refusal and
    // leaves the application in state "3".
    Journey.press(DialogInterface.BUTTON_NEGATIVE);
    Journey.press(DialogInterface.BUTTON_POSITIVE);

    assertEquals("3", Journey.record("apply", ids[0]).get("state"));
    assertEquals("拒绝", text(detail, R.id.k9));
    assertTrue(texts(page(sending, SendingLoveFragment.class), R.id.oa).isEmpty());
    // The refused application leaves the to-send list empty and appears alone on tab 2.
    Journey.tab(sending, 2);
    assertEquals("[" + code(ids[0]) + "]", texts(page(sending, RefusedSendingLoveFragment.class), R.id.oa).toString());
  }

  @Test public void handedOverInPersonNeedsNoCourier() throws Exception {
    int[] ids = applications(1);
    Activity detail = agree(Journey.journey(donor, R.id.kh), ids[0]);
    Journey.press(DialogInterface.BUTTON_POSITIVE);
    Activity ship = Journey.open(shadowOf(detail).getNextStartedActivityForResult().intent);
    // In-person delivery hides the courier part of the form, so only the address is typed.
    assertEquals(View.GONE, ship.findViewById(R.id.hw).getVisibility());
    Journey.type(ship, R.id.i0, "Library gate");
    shadowOf(ship).clickMenuItem(R.id.qu);
    TestSupport.settle(1200);

    Map<String, Object> apply = Journey.record("apply", ids[0]);
    Map<String, Object> sent = Journey.record("logistics", ((Number) apply.get("logistcsId")).intValue());
    assertEquals("1", sent.get("selfSend"));
    // The hand-over is recorded with selfSend "1" and an empty string, not null, as the waybill.
    assertEquals("", sent.get("courierNumber"));
  }

  @Test public void courierWithoutWaybillIsRefusedAndLeavingTheFormKeepsItToSend() throws Exception {
    int[] ids = applications(1);
    Activity detail = agree(Journey.journey(donor, R.id.kh), ids[0]);
    Journey.press(DialogInterface.BUTTON_NEGATIVE);
    Intent form = shadowOf(detail).getNextStartedActivityForResult().intent;
    Activity ship = Journey.open(form);
    Journey.type(ship, R.id.hx, "SF Express");
    Journey.type(ship, R.id.i0, "5 Street");
    shadowOf(ship).clickMenuItem(R.id.qu);
    TestSupport.settle(500);
    // Without a waybill the form stops with this toast. The state stays "1", the agreed state,
    // because nothing was saved.
    assertEquals("请填写快递单号", Journey.toast());
    assertEquals("1", Journey.record("apply", ids[0]).get("state"));

    ship.onBackPressed();
    // Backing out hands on whatever result the form set. The detail page stays approved, and its
    // agree item is still offered.
    shadowOf(detail).receiveResult(form, shadowOf(ship).getResultCode(), shadowOf(ship).getResultIntent());
    assertEquals("通过审核", text(detail, R.id.k9));
    assertTrue(menuShown(detail, R.id.qo));
  }

  /** The push for a new application opens it to handle (getLoveApply.do). */
  @Test public void applicationPushOpensItToHandle() throws Exception {
    int[] ids = applications(1);
    // The push receiver reads the current member from stored preferences, so the donor is saved
    // there before the broadcast.
    com.zy.xab.common.AppContext.saveUserToPrefs(donor);
    Bundle extras = new Bundle();
    // The receiver parses this JSON extra. businessType picks the application page and businessId
    // names the application to load.
    extras.putString(JPushInterface.EXTRA_EXTRA,
        "{\"messageId\":1,\"businessType\":\"MSG_TYPE_RECEIVE\",\"businessId\":" + ids[0] + "}");
    new JPushReceiver().onReceive(RuntimeEnvironment.getApplication(),
        new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtras(extras));
    TestSupport.settle(1200);

    // The receiver starts the page from the application context, so the intent is read from the
    // application's shadow.
    Activity detail = Journey.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    assertEquals(code(ids[0]), text(detail, R.id.k4));
    assertTrue(menuShown(detail, R.id.qo));
  }
}
