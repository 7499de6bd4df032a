/*
 * Simulates member B's chat message arriving at member A, who is logged in to chat. It checks how
 * the app announces the message in each situation: a snackbar on a foreground page, a notification
 * in the background, only the conversation when that chat is open, and an alert when overlays are
 * allowed. Setup gives B chat credentials and logs A in. fromB sends through the chat client and
 * drains the main looper, so listeners have run before the checks. Notifications are posted from a
 * worker thread, so notification() polls for them.
 */
package com.zy.xab.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.ui.MainActivity;
import com.zy.xab.ui.im.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** J42: a chat message from member B reaches logged-in member A. */
@RunWith(XabTestRunner.class)
public class IncomingChatTest {

  private Application app;
  private LoveUser b;
  private LoveUser a;

  @Before public void membersAndChat() throws Exception {
    app = RuntimeEnvironment.getApplication();
    // B only needs credentials. A is logged in last, so the chat session belongs to A.
    b = Backend.chatUser(TestSupport.login(TestSupport.newPhone()));
    a = Backend.chatLogin();
  }

  /** B's app sends text to A (with B's nick, as ChatFragment adds it). */
  private void fromB(String text) {
    EMMessage m = EMMessage.createTxtSendMessage(text, a.getImAccount());
    // The message is addressed to A with B set as sender, so A's app receives it as coming from B.
    m.setFrom(b.getImAccount());
    m.setAttribute("nick", b.getNick());
    EMClient.getInstance().chatManager().sendMessage(m);
    // Idling the main looper runs the receive callbacks queued there before the test looks at the
    // screen.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The snackbar shown at the top of the activity: its message view, or null. */
  private static TextView snackbar(Activity activity) {
    return activity.getWindow().getDecorView().findViewById(R.id.dw);
  }

  /** The chat notification with this text; the notifier posts it from a worker thread. */
  private Notification notification(String ticker) throws Exception {
    NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // Polls up to 30 times with 100 ms settles between tries, so about three seconds, then returns
    // null.
    for (int i = 0; i < 30; i++) {
      for (Notification n : shadowOf(nm).getAllNotifications()) {
        if (ticker.contentEquals(n.tickerText)) {
          return n;
        }
      }
      TestSupport.settle(100);
    }
    return null;
  }

  private void assertOpensChatWithB(Intent intent) {
    assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
    // The partner travels under LOVE_USER in the args bundle. A matching chat account proves the
    // chat opens with B.
    LoveUser partner = intent.getBundleExtra("BUNDLE_KEY_ARGS").getParcelable("LOVE_USER");
    assertEquals(b.getImAccount(), partner.getImAccount());
  }

  @Test public void messageOnTheMainPageShowsSnackbarWhoseViewOpensTheChat() throws Exception {
    // Reporting the process as foreground is what the snackbar case depends on; the background
    // test leaves it out.
    Backend.inForeground();
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    fromB("hi");

    TextView text = snackbar(main);
    // The text is B's nick, a full-width colon, then the message.
    assertEquals(b.getNick() + "：hi", text.getText().toString());
    // the bar is white: its text and action are drawn in another colour
    assertNotEquals(Color.WHITE, text.getCurrentTextColor());
    assertNotEquals(Color.WHITE, Backend.withText((View) text.getParent(), "查看").getCurrentTextColor());
    Backend.withText((View) text.getParent(), "查看").performClick();
    TestSupport.settle(1000);
    assertOpensChatWithB(shadowOf(app).getNextStartedActivity());
    // without the overlay permission the notification is posted as well
    assertTrue(notification(b.getNick() + "：hi") != null);
  }

  @Test public void messageInTheBackgroundPostsNotificationThatOpensTheChat() throws Exception {
    // With no foreground report and no activity built, the message is announced only through a
    // notification.
    fromB("hi");

    Notification n = notification(b.getNick() + "：hi");
    // The shadow gives back the intent saved in the notification's PendingIntent, which is the
    // intent a tap would start.
    assertOpensChatWithB(shadowOf(n.contentIntent).getSavedIntent());
  }

  @Test public void messageFromTheOpenChatOnlyShowsThereAnotherSendersShowsSnackbar() throws Exception {
    Backend.inForeground();
    android.os.Bundle args = new android.os.Bundle();
    args.putParcelable("LOVE_USER", b);
    ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
        new Intent(app, ChatActivity.class).putExtra("BUNDLE_KEY_ARGS", args)).setup().get();

    fromB("in chat");
    assertTrue(Backend.texts(chat.findViewById(R.id.cl)).contains("in chat"));
    // While B's chat is open, B's message shows only in the conversation and no snackbar appears.
    assertNull(snackbar(chat));

    EMMessage other = EMMessage.createTxtSendMessage("from c", a.getImAccount());
    // This sender has no nick attribute, so the snackbar names it with the generic label before
    // the colon.
    other.setFrom("xab999998");
    EMClient.getInstance().chatManager().sendMessage(other);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("好友：from c", snackbar(chat).getText().toString());
    assertTrue(notification("好友：from c") != null);
  }

  @Test public void withOverlayPermissionAnAlertAsksAndViewOpensTheChat() throws Exception {
    Backend.inForeground();
    // With overlays allowed, the message is announced by an alert dialog, taken here as the latest
    // dialog shown.
    ShadowSettings.setCanDrawOverlays(true);
    Robolectric.buildActivity(MainActivity.class).setup();

    fromB("hi");

    AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(alert.isShowing());
    assertTrue(Backend.texts(alert.getWindow().getDecorView()).contains(b.getNick() + "给您发来一条消息"));
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    TestSupport.settle(1000);
    assertOpensChatWithB(shadowOf(app).getNextStartedActivity());
  }
}
