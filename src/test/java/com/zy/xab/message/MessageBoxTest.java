/*
 * Checks the message box reached from the main page. Each test logs members in, creates messages
 * through real requests or CharityServer.pushMessage, opens the box with openBox and taps rows
 * with tapRow. openBox stores the box activity in a field that tapRow and the assertions read, so
 * it must run first. A row's read state is checked in two places, the server's message record
 * (state "1") and the title's text colour. Each tap is also checked for the page it starts, if
 * any.
 */
package com.zy.xab.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.ui.MainActivity;
import com.zy.xab.ui.SimpleBackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.CharityServer;

/** J39: the message box, from the main page's message button. */
@RunWith(XabTestRunner.class)
public class MessageBoxTest {

  /**
   * Set by openBox, and null until it runs.
   */
  private Activity box;

  /** Main page -> messages -> message box, with its first page loaded. */
  private RecyclerView openBox() throws Exception {
    // Each later hop is built by Robolectric from the intent the previous page started, because
    // under Robolectric starting an activity only records the intent.
    Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    main.findViewById(R.id.pj).performClick();
    Activity entrance = Robolectric.buildActivity(SimpleBackActivity.class,
        shadowOf(main).getNextStartedActivity()).setup().get();
    entrance.findViewById(R.id.k0).performClick();
    box = Robolectric.buildActivity(SimpleBackActivity.class, shadowOf(entrance).getNextStartedActivity())
        .setup().get();
    // Gives the first page of messages time to load before the list is returned.
    TestSupport.settle(1000);
    return box.findViewById(R.id.i8);
  }

  private static int colour(int res) {
    return ContextCompat.getColor(org.robolectric.RuntimeEnvironment.getApplication(), res);
  }

  private TextView tapRow(String title) throws Exception {
    // The click goes to the title's grandparent, so the row is clicked rather than its text view.
    TextView row = Backend.withText(box.findViewById(R.id.i8), title);
    ((View) row.getParent().getParent()).performClick();
    TestSupport.settle(1000);
    return row;
  }

  /**
   * Member b applies for one of member a's fruits, which sends a a message. Its title is first
   * drawn in the unread colour. After a tap, the application detail opens with that application's
   * id, the message is stored as read, and the title takes the read colour.
   */
  @Test public void applicationForMyFruitOpensTheApplicationAndTurnsRead() throws Exception {
    LoveUser b = TestSupport.login(TestSupport.newPhone());
    // Logging in second leaves a as the current member, so the box lists a's messages.
    LoveUser a = TestSupport.login(TestSupport.newPhone());
    int apply = Backend.apply(b, Backend.fruit(a));
    int message = Backend.lastId("message");

    openBox();
    TextView title = Backend.withText(box.findViewById(R.id.i8), "有人申请领取您的爱心");
    assertEquals(colour(R.color.a4), title.getCurrentTextColor());
    tapRow("有人申请领取您的爱心");

    Intent opened = shadowOf(box).getNextStartedActivity();
    assertEquals(SimpleBackPage.MY_GET_LOVE_FRUIT_DETAIL.getValue(), opened.getIntExtra("BUNDLE_KEY_PAGE", 0));
    ApplyReceive shown = opened.getBundleExtra("BUNDLE_KEY_ARGS").getParcelable("BUNDLE_KEY_GET_LOVE");
    assertEquals(apply, shown.getId());
    assertEquals("1", Backend.record("message", message).get("state"));
    assertEquals(colour(R.color.f_), title.getCurrentTextColor());

    // J41 from an application: its page chats with the applicant, who gets chat credentials first
    Activity application = Robolectric.buildActivity(SimpleBackActivity.class, opened).setup().get();
    TestSupport.settle(500);
    application.findViewById(R.id.k5).performClick();
    TestSupport.settle(1000);
    Intent chat = shadowOf(application).getNextStartedActivity();
    LoveUser partner = chat.getBundleExtra("BUNDLE_KEY_ARGS").getParcelable("LOVE_USER");
    // The chat partner's IM account is "xab" followed by b's id.
    assertEquals("xab" + b.getId(), partner.getImAccount());
  }

  /**
   * A message type with no page, and a page type sent with no linked record, are both only marked
   * read, and neither tap starts anything. Redrawing the list keeps the read colour.
   */
  @Test public void messageWithoutPageIsOnlyMarkedRead() throws Exception {
    LoveUser a = TestSupport.login(TestSupport.newPhone());
    int message = CharityServer.get().pushMessage(a.getId(), "MSG_TYPE_IDENTIY_AUTHENTICATION", "实名认证通过", "ok", null);
    // a type that opens a record, sent with no record linked
    int unlinked = CharityServer.get().pushMessage(a.getId(), "MSG_TYPE_WISH_AUDIT", "心愿已处理", "ok", null);

    openBox();
    TextView title = tapRow("实名认证通过");

    assertNull(shadowOf(box).getNextStartedActivity());
    assertEquals("1", Backend.record("message", message).get("state"));
    assertEquals(colour(R.color.f_), title.getCurrentTextColor());
    tapRow("心愿已处理");
    assertNull(shadowOf(box).getNextStartedActivity());
    assertEquals("1", Backend.record("message", unlinked).get("state"));
    // drawn again (a scroll, a return), the row stays read
    RecyclerView list = box.findViewById(R.id.i8);
    list.getAdapter().notifyDataSetChanged();
    TestSupport.settle(300);
    assertEquals(colour(R.color.f_), Backend.withText(list, "实名认证通过").getCurrentTextColor());
  }

  @Test public void messageOfARecordTheBackendLacksShowsItsError() throws Exception {
    LoveUser a = TestSupport.login(TestSupport.newPhone());
    // The message links to an id the server holds no record for.
    CharityServer.get().pushMessage(a.getId(), "MSG_TYPE_RECEIVE", "有人申请领取您的爱心", "x", 999999);

    openBox();
    tapRow("有人申请领取您的爱心");

    assertNull(shadowOf(box).getNextStartedActivity());
    assertEquals("申请不存在", Backend.toastText());
  }

  /**
   * Eleven news messages are pushed. The first load holds ten items, and scrolling to the last row
   * fetches the rest.
   */
  @Test public void nextPageLoadsAtTheEndOfTheList() throws Exception {
    LoveUser a = TestSupport.login(TestSupport.newPhone());
    for (int i = 1; i <= 11; i++) {
      CharityServer.get().pushMessage(a.getId(), "MSG_TYPE_NEWS", "消息" + i, "x", 1);
    }

    RecyclerView list = openBox();
    assertEquals(10, ((com.zy.xab.adapter2.BaseListAdapter<?>) list.getAdapter()).getItems().size());
    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    TestSupport.settle(1000);

    // the welcome message and the eleven
    assertEquals(12, ((com.zy.xab.adapter2.BaseListAdapter<?>) list.getAdapter()).getItems().size());
  }
}
