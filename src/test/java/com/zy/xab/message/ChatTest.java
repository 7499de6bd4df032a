/*
 * Opens a member's profile page directly with the extras the app uses, taps its chat button, and
 * builds the started ChatActivity by hand. This is needed because Robolectric only records started
 * activities and does not create them. The tests send a message and follow it to the
 * recent-contacts list, send a video picked through the image grid, and check two failure paths:
 * an unknown member and a logged-out user. Each test logs in fresh members. The Backend chat login
 * must come before a chat is opened.
 */
package com.zy.xab.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.ui.DetailActivity;
import com.zy.xab.ui.LoginActivity;
import com.zy.xab.ui.SimpleBackActivity;
import com.zy.xab.ui.im.ChatActivity;
import com.zy.xab.ui.im.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J40 recent contacts and J41 chatting with a member. */
@RunWith(XabTestRunner.class)
public class ChatTest {

  /** A member's profile page, as AppRouter.startUserDetail opens it. */
  private static Activity profile(LoveUser user) {
    Bundle args = new Bundle();
    args.putParcelable("LOVE_USER", user);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class)
        .putExtra("BUNDLE_KEY_DISPLAY_TYPE", 7).putExtra("BUNDLE_KEY_ARGS", args);
    // setup() takes the activity through create, start and resume, so its views exist before
    // anything is clicked.
    return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
  }

  /** Taps the chat button of a profile and opens what it starts. */
  private static Activity chatFromProfile(LoveUser user) throws Exception {
    Activity page = profile(user);
    // Settling runs queued work first, so the profile has finished loading when its chat button is
    // tapped.
    TestSupport.settle(500);
    page.findViewById(R.id.k5).performClick();
    TestSupport.settle(1000);
    // The tap only records an intent; building ChatActivity from that intent is what opens the
    // chat.
    return Robolectric.buildActivity(ChatActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
  }

  /**
   * All chat assertions search under this one view.
   */
  private static View content(Activity a) {
    return a.findViewById(R.id.cl);
  }

  @Test public void profileChatSendsAndTheMemberShowsInRecentContacts() throws Exception {
    LoveUser b = TestSupport.login(TestSupport.newPhone());
    Backend.chatLogin();

    // b has no chat account yet: the chat button gets one first
    ChatActivity chat = (ChatActivity) chatFromProfile(b);
    // The partner's chat account is "xab" followed by the member id. For member 42 that is
    // "xab42".
    assertEquals("xab" + b.getId(), chat.getImAccount());
    // the chat names the partner through the profile provider the app registered
    assertEquals(b.getNick(), Backend.texts(content(chat)).get(0));
    EditText input = Backend.findFirst(content(chat), EditText.class);
    input.setText("hello");
    // The send button is found by its visible label.
    Backend.withText(content(chat), "发送").performClick();
    TestSupport.settle(500);
    assertTrue(Backend.texts(content(chat)).contains("hello"));

    // The messages entrance is a SimpleBackActivity page chosen by the enum's int value under
    // BUNDLE_KEY_PAGE.
    Intent entrance = new Intent(RuntimeEnvironment.getApplication(), SimpleBackActivity.class)
        .putExtra("BUNDLE_KEY_PAGE", SimpleBackPage.MESSAGE_TYPE_ENTRANCE.getValue());
    Activity messages = Robolectric.buildActivity(SimpleBackActivity.class, entrance).setup().get();
    messages.findViewById(R.id.k2).performClick();
    Activity recent = Robolectric.buildActivity(SimpleBackActivity.class, shadowOf(messages).getNextStartedActivity())
        .setup().get();
    TestSupport.settle(1000);
    View row = recent.findViewById(R.id.og);
    // The row shows the partner's nick first and contains the sent text, so the message was kept
    // in the conversation.
    assertEquals(b.getNick(), Backend.texts(row).get(0));
    assertTrue(Backend.texts(row).contains("hello"));

    row.performClick();
    ChatActivity again = Robolectric.buildActivity(ChatActivity.class, shadowOf(recent).getNextStartedActivity())
        .setup().get();
    // Reopening from the row keeps the same partner account and shows the earlier history.
    assertEquals("xab" + b.getId(), again.getImAccount());
    assertTrue(Backend.texts(content(again)).contains("hello"));
  }

  @Test public void videoPickedFromThePhoneIsSent() throws Exception {
    // B gets chat credentials before A logs in, so A's chat session is the last one set up.
    LoveUser b = Backend.chatUser(TestSupport.login(TestSupport.newPhone()));
    Backend.chatLogin();
    ContentValues video = new ContentValues();
    video.put(MediaStore.Video.Media.DISPLAY_NAME, "v1.mp4");
    video.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
    video.put(MediaStore.Video.Media.DURATION, 12000);
    // Inserting a video row into the media store gives the picker one phone video to list.
    RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, video);

    Activity chat = chatFromProfile(b);
    Backend.withText(content(chat), "视频").performClick();
    Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
    assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
    Activity grid = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
    GridView cells = Backend.findFirst(grid.findViewById(android.R.id.content), GridView.class);
    // cell 0 records a new video, the phone's videos follow
    cells.performItemClick(null, 1, 1);
    // The grid's result is handed back by hand, the same way results are passed elsewhere in these
    // tests.
    shadowOf(chat).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    TestSupport.settle(500);

    assertTrue(Backend.texts(content(chat)).contains("[视频]"));
    // The newest contact record holds the same placeholder text, so the send reached the backend
    // and not just the screen.
    assertEquals("[视频]", Backend.record("contact", Backend.lastId("contact")).get("content"));
  }

  @Test public void chatWithAMemberTheBackendLacksShowsLoadFailure() throws Exception {
    Backend.chatLogin();
    LoveUser ghost = new LoveUser();
    // No record on the server has id 999999, and the chat account is empty, so the chat button
    // must fetch credentials and that fetch fails.
    ghost.setId(999999);
    ghost.setNick("ghost");
    ghost.setImAccount("");

    Activity page = profile(ghost);
    TestSupport.settle(500);
    page.findViewById(R.id.k5).performClick();
    TestSupport.settle(1000);

    // No activity is started; the failure toast alone reports that credentials could not be
    // loaded.
    assertNull(shadowOf(page).getNextStartedActivity());
    assertEquals("加载失败", Backend.toastText());
  }

  @Test public void chatWhenLoggedOutOpensLogin() throws Exception {
    LoveUser b = Backend.chatUser(TestSupport.login(TestSupport.newPhone()));
    // Logging out after fetching credentials leaves B a valid member but leaves no current user.
    AppContext.getInstance().logout();

    Activity page = profile(b);
    // The check needs no settle, because the login page is already started by the time the click
    // returns.
    page.findViewById(R.id.k5).performClick();

    assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
  }
}
