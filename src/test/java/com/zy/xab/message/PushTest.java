/*
 * Drives the app's push receiver with a notification of each backend message type and checks what
 * follows. The push helper records a message on CharityServer, hands a matching intent straight to
 * JPushReceiver and waits for its background work. The tests then take the started intents one by
 * one from the application's shadow and check the target activity, the page or display type, and
 * the parcelable argument. Opened notifications mark their message read and route by type. An
 * untyped one shows its text, and a logged-out user only reaches detail pages. A receipt in the
 * foreground first asks through a dialog.
 */
package com.zy.xab.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import cn.jpush.android.api.JPushInterface;

import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.bean.love.LoveLogistics;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.broadcast.JPushReceiver;
import com.zy.xab.common.AppContext;
import com.zy.xab.ui.DetailActivity;
import com.zy.xab.ui.JPushMessageActivity;
import com.zy.xab.ui.SimpleBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.CharityServer;

/** J43: push notifications of the backend's message types. */
@RunWith(XabTestRunner.class)
public class PushTest {

  /**
   * Activities the receiver starts from this context are queued on its shadow, and each test reads
   * them back from there in the order they were started.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  /** A push as the push service broadcasts it; returns the message id it refers to. */
  private int push(String action, LoveUser to, String type, int businessId) throws Exception {
    // The returned id goes into the extra JSON so the receiver can mark this very record read. For
    // example, message 5 of MSG_TYPE_NEWS with business id 1 gives
    // {"messageId":5,"businessType":"MSG_TYPE_NEWS","businessId":1}.
    int message = CharityServer.get().pushMessage(to.getId(), type, "t", "消息 " + type, businessId);
    Intent intent = new Intent(action);
    intent.putExtra(JPushInterface.EXTRA_ALERT, "消息 " + type);
    intent.putExtra(JPushInterface.EXTRA_EXTRA,
        "{\"messageId\":" + message + ",\"businessType\":\"" + type + "\",\"businessId\":" + businessId + "}");
    // The receiver is called directly rather than through a broadcast. The settle lets its network
    // calls and the activity start finish before the caller checks anything.
    new JPushReceiver().onReceive(app, intent);
    TestSupport.settle(800);
    return message;
  }

  /**
   * The page defaults to 0 when the extra is missing, so an intent without a page fails the
   * comparison instead of throwing.
   */
  private static void assertPage(SimpleBackPage page, Intent opened) {
    assertEquals(SimpleBackActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(page.getValue(), opened.getIntExtra("BUNDLE_KEY_PAGE", 0));
  }

  @SuppressWarnings("unchecked")
  private static <T> T arg(Intent opened, String key) {
    // getBundleExtra yields null when no argument bundle was sent, so a missing bundle ends the
    // test with a NullPointerException. A parcelable of another type fails with a
    // ClassCastException where the caller uses it as T.
    return (T) opened.getBundleExtra("BUNDLE_KEY_ARGS").getParcelable(key);
  }

  private static void assertDetail(int type, Intent opened) {
    assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals(type, opened.getIntExtra("BUNDLE_KEY_DISPLAY_TYPE", 0));
  }

  @Test public void openedPushMarksItsMessageReadAndOpensThePageOfItsType() throws Exception {
    // b is created before a so that b can apply for a's love fruit and later receive the logistics
    // push, while every other push goes to a.
    LoveUser b = TestSupport.login(TestSupport.newPhone());
    LoveUser a = TestSupport.login(TestSupport.newPhone());
    int love = Backend.fruit(a);
    int apply = Backend.apply(b, love);
    // a sends the applied-for item itself, and the id of the logistics record this creates is read
    // back with lastId on the next line.
    Backend.post("givelove/sendThing.do", "xabApplyReceive.id", "" + apply, "member.id", "" + a.getId(),
        "selfSend", "1", "phoneNumber", "13800000000", "sendAddress", "门口");
    int logistics = Backend.lastId("logistics");
    Backend.post("wish/saveWish.do", "title", "心愿", "type", "1", "content", "c", "member.id", "" + a.getId());
    int wish = Backend.lastId("wish");
    String open = JPushInterface.ACTION_NOTIFICATION_OPENED;

    int message = push(open, a, "MSG_TYPE_IDENTIY_AUTHENTICATION", 0);
    // State "1" is the read mark set because the notification was opened.
    assertEquals("1", Backend.record("message", message).get("state"));
    // Each getNextStartedActivity call removes the intent it returns, so every check consumes
    // exactly the page opened by the push just before it. A push that opened nothing would leave
    // null here and fail.
    assertPage(SimpleBackPage.MESSAGE_BOX, shadowOf(app).getNextStartedActivity());
    push(open, a, "MSG_TYPE_APPLY_JOIN_MECHANISM", 0);
    assertPage(SimpleBackPage.MANAGE_MY_ORG_JOIN_APPLY, shadowOf(app).getNextStartedActivity());
    push(open, a, "MSG_TYPE_MECHANISM_REGIST_AUDIT", 0);
    assertPage(SimpleBackPage.MY_ORG_MENU, shadowOf(app).getNextStartedActivity());
    // The wish id is sent as the business id, but only the page it opens is checked.
    push(open, a, "MSG_TYPE_GIVE_LOVE_APPOINT", wish);
    assertPage(SimpleBackPage.MY_GIVE_LOVE, shadowOf(app).getNextStartedActivity());
    push(open, a, "MSG_TYPE_CERTIFICATE_ISSUE", 0);
    Intent me = shadowOf(app).getNextStartedActivity();
    assertDetail(7, me);
    // The opened detail carries the recipient's own user as its argument.
    assertEquals(a.getId(), PushTest.<LoveUser>arg(me, "LOVE_USER").getId());

    // From here on, the business id must come back as the id of the page's parcelable argument, so
    // the receiver has to pass on the record the push refers to.
    push(open, a, "MSG_TYPE_GIVE_LOVE_AUDIT", love);
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertPage(SimpleBackPage.MY_GIVE_LOVE_FRUIT_DETAIL, opened);
    assertEquals(love, PushTest.<GiveLove>arg(opened, "BUNDLE_KEY_GIVE_LOVE").getId());
    push(open, a, "MSG_TYPE_WISH_AUDIT", wish);
    opened = shadowOf(app).getNextStartedActivity();
    assertPage(SimpleBackPage.MY_WISH_DETAIL, opened);
    assertEquals(wish, PushTest.<LoveWish>arg(opened, "BUNDLE_KEY_LOVE_WISH").getId());
    push(open, a, "MSG_TYPE_RECEIVE", apply);
    opened = shadowOf(app).getNextStartedActivity();
    assertPage(SimpleBackPage.MY_GET_LOVE_FRUIT_DETAIL, opened);
    assertEquals(apply, PushTest.<ApplyReceive>arg(opened, "BUNDLE_KEY_GET_LOVE").getId());
    // This push goes to b, the applicant whose application the logistics record was created from.
    push(open, b, "MSG_TYPE_RECEIVE_LOGISTCS", logistics);
    opened = shadowOf(app).getNextStartedActivity();
    assertPage(SimpleBackPage.LOVE_LOGISTICS_DETAIL, opened);
    assertEquals(logistics, PushTest.<LoveLogistics>arg(opened, "BUNDLE_KEY_LOVE_LOGISTICS").getId());

    push(open, a, "MSG_TYPE_NEWS", 1);
    assertDetail(3, shadowOf(app).getNextStartedActivity());
    push(open, a, "MSG_TYPE_ACTIVITY_PUBLISH", 1);
    assertDetail(6, shadowOf(app).getNextStartedActivity());
  }

  @Test public void openedPushWithoutTypeShowsItsText() throws Exception {
    LoveUser a = TestSupport.login(TestSupport.newPhone());

    // With an empty type, the alert text is just "消息 ", which the message page must show.
    push(JPushInterface.ACTION_NOTIFICATION_OPENED, a, "", 0);

    Intent opened = shadowOf(app).getNextStartedActivity();
    // The started intent is built into a real activity so that its laid-out views can be searched
    // for the alert text.
    JPushMessageActivity page = Robolectric.buildActivity(JPushMessageActivity.class, opened).setup().get();
    assertTrue(Backend.texts(page.getWindow().getDecorView()).contains("消息 "));
  }

  @Test public void loggedOutOnlyNewsAndActivitiesOpen() throws Exception {
    LoveUser a = TestSupport.login(TestSupport.newPhone());
    // Logging out after the login leaves the app without a user, while a still exists on the
    // server as the push recipient.
    AppContext.getInstance().logout();

    int message = push(JPushInterface.ACTION_NOTIFICATION_OPENED, a, "MSG_TYPE_MECHANISM_REGIST_AUDIT", 0);
    // A member-only type opens no page while logged out, yet the next line shows the message was
    // still marked read.
    assertNull(shadowOf(app).getNextStartedActivity());
    assertEquals("1", Backend.record("message", message).get("state"));

    push(JPushInterface.ACTION_NOTIFICATION_OPENED, a, "MSG_TYPE_NEWS", 1);
    assertDetail(3, shadowOf(app).getNextStartedActivity());
  }

  @Test public void receivedPushInTheForegroundAsksAndViewOpensItsPage() throws Exception {
    LoveUser a = TestSupport.login(TestSupport.newPhone());
    // Puts the app in its foreground state, so a push that is only received, not opened, is
    // answered with a dialog.
    Backend.inForeground();

    push(JPushInterface.ACTION_NOTIFICATION_RECEIVED, a, "MSG_TYPE_MECHANISM_REGIST_AUDIT", 0);
    // Receiving alone starts nothing; the page waits for the dialog's positive button.
    assertNull(shadowOf(app).getNextStartedActivity());
    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(Backend.texts(alert.getWindow().getDecorView()).contains("您有1条新消息"));

    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    TestSupport.settle(500);
    // The positive button leads to the same page that an opened push of this type reaches in the
    // first test.
    assertPage(SimpleBackPage.MY_ORG_MENU, shadowOf(app).getNextStartedActivity());
  }
}
