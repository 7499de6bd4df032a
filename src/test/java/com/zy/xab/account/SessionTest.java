/*
 * Session tests on the main page and the pages reached from it: logging out, the drawer's member
 * header and menu items, daily check-in and the unread-message badge. Members are created through
 * TestSupport.login, and the backend is then used both to change their state, approving a real
 * name or pushing a message, and to read results such as points and online status. openDrawer
 * opens the drawer without animation and settles so its header has loaded before being read.
 * memberRow looks up a member's stored row in the backend.
 */
package com.zy.xab.account;

import static com.zy.xab.account.Steps.click;
import static com.zy.xab.account.Steps.page;
import static com.zy.xab.account.Steps.text;
import static com.zy.xab.account.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.hyphenate.chat.EMClient;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.ui.LoginActivity;
import com.zy.xab.ui.MainActivity;
import com.zy.xab.ui.SimpleBackActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;

import server.CharityServer;

/** J04 log out, J05 the drawer header and menus, J06 daily check-in, J07 the unread-message badge. */
@RunWith(XabTestRunner.class)
public class SessionTest {

  @Before public void setUp() {
    Steps.freshToasts();
  }

  private static void openDrawer(MainActivity main) throws InterruptedException {
    ((DrawerLayout) main.findViewById(R.id.d7)).openDrawer(GravityCompat.START, false);
    // Opening the drawer can start loading member details, so the test waits for those replies
    // before asserting.
    TestSupport.settle(800);
  }

  @Test public void logoutFromPersonalCentre() throws Exception {
    LoveUser member = TestSupport.login(TestSupport.newPhone());
    // The restart logs the member into chat, so logout has a chat session to end.
    Steps.restartApp();
    TestSupport.settle(1000);
    MainActivity main = Steps.main();
    assertTrue(EMClient.getInstance().isLoggedInBefore());
    openDrawer(main);
    assertEquals(View.VISIBLE, main.findViewById(R.id.l0).getVisibility());

    click(main, R.id.po);
    SimpleBackActivity centre = Steps.next(main);
    click(centre, R.id.le);
    assertEquals("确定退出登录吗？", Steps.message());
    Steps.confirm();
    TestSupport.settle(800);

    assertEquals("注销登录成功", toast());
    assertTrue(centre.isFinishing());
    // Logging out ends the chat session, marks the member offline on the server ("0") and clears
    // the stored chat account.
    assertNull(EMClient.getInstance().getCurrentUser());
    assertEquals("0", CharityServer.get().onlineStatus(member.getId()));
    assertFalse(AppContext.getInstance().isLoggedIn());
    assertEquals("", AppContext.loadUserFromPrefs().getImAccount());
    assertEquals(View.GONE, main.findViewById(R.id.l0).getVisibility());
    assertEquals(View.VISIBLE, main.findViewById(R.id.ky).getVisibility());
    assertEquals("未登录", text(main, R.id.hf));
    assertEquals("0积分", text(main, R.id.jj));
  }

  /** The login name is masked at characters 3..7 even when the same digits come earlier in it. */
  @Test public void drawerShowsTheMemberAndItsItemsOpenTheirPages() throws Exception {
    // Example: 13813813042 contains 138 twice; the mask replaces positions 3 to 7 only, giving
    // 138*****042 rather than masking the second 138.
    String phone = "13813813" + String.format("%03d", (int) (System.nanoTime() % 1000));
    LoveUser member = TestSupport.login(phone);
    // Approval on the server is what makes the R.id.l1 view visible in the header.
    CharityServer.get().approveRealName(member.getId());
    MainActivity main = Steps.main();
    openDrawer(main);

    assertEquals(member.getNick(), text(main, R.id.hf));
    assertEquals("138*****" + phone.substring(8), text(main, R.id.l2));
    assertEquals("100积分", text(main, R.id.jj));
    assertEquals(View.VISIBLE, main.findViewById(R.id.l1).getVisibility());

    int[][] items = {{R.id.l0, SimpleBackPage.USER_INFO.getValue()}, {R.id.l6, SimpleBackPage.PERSONAL_CENTER.getValue()},
        {R.id.l7, SimpleBackPage.FEEDBACK.getValue()}, {R.id.l5, SimpleBackPage.MY_LOVE_JOURNEY_MENU.getValue()},
        {R.id.l4, SimpleBackPage.MY_ORG_MENU.getValue()}, {R.id.l3, SimpleBackPage.MY_QR_CODE.getValue()}};
    for (int[] item : items) {
      click(main, item[0]);
      // Each item opens SimpleBackActivity; only the page number in the started intent tells the
      // pages apart.
      assertEquals(item[1], page(shadowOf(main).getNextStartedActivity()));
    }
  }

  /** Also: the title shows once, in the toolbar's title view, not again as the toolbar's own title. */
  @Test public void loggedOutDrawerAndBottomButtonsOpenLogin() throws Exception {
    MainActivity main = Steps.main();
    assertEquals("爱心公益", text(main, R.id.ds));
    // A null toolbar title confirms the text appears only once on screen.
    assertNull(main.getToolbar().getTitle());
    assertEquals(View.GONE, main.findViewById(R.id.k1).getVisibility());
    // Each of these needs a member, so for a logged-out user every one opens LoginActivity instead
    // of its page.
    for (int id : new int[] {R.id.kz, R.id.l6, R.id.l3, R.id.pg, R.id.pj, R.id.pm, R.id.po}) {
      click(main, id);
      Intent next = shadowOf(main).getNextStartedActivity();
      assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
  }

  @Test public void checkInOncePerDay() throws Exception {
    LoveUser member = TestSupport.login(TestSupport.newPhone());
    MainActivity main = Steps.main();
    click(main, R.id.pm);
    TestSupport.settle(800);
    assertEquals("签到成功！", toast());
    click(main, R.id.pm);
    TestSupport.settle(800);
    assertEquals("今天已经签到过了", toast());
    // A new member starts with 100 points and the one accepted check-in adds 5; the refused second
    // tap adds nothing.
    assertEquals(105, ((Number) memberRow(member.getId()).get("integralQuantity")).intValue());
  }

  /** A new member has the unread welcome message; a pushed one raises the count on both badges. */
  @Test public void unreadBadgeCountsMemberMessages() throws Exception {
    LoveUser member = TestSupport.login(TestSupport.newPhone());
    ActivityController<MainActivity> controller = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity main = controller.get();
    TestSupport.settle(800);
    assertEquals(View.VISIBLE, main.findViewById(R.id.k1).getVisibility());
    assertEquals("1", text(main, R.id.k1));

    CharityServer.get().pushMessage(member.getId(), "MSG_TYPE_MEMBER_REGIST", "t", "c", null);
    // Pausing and resuming the main page makes it fetch the count again, which now includes the
    // pushed message.
    controller.pause().resume();
    TestSupport.settle(800);
    assertEquals("2", text(main, R.id.k1));

    click(main, R.id.pj);
    SimpleBackActivity entrance = Steps.next(main);
    TestSupport.settle(800);
    assertEquals(SimpleBackPage.MESSAGE_TYPE_ENTRANCE.getValue(), page(entrance.getIntent()));
    // The message entrance page uses the same R.id.k1 badge id and must show the same count as the
    // main page.
    assertEquals("2", text(entrance, R.id.k1));
  }

  private static Map<String, Object> memberRow(int id) {
    for (Map<String, Object> m : CharityServer.get().records("member")) {
      if (((Number) m.get("id")).intValue() == id) {
        return m;
      }
    }
    // Null when the backend has no member with this id.
    return null;
  }
}
