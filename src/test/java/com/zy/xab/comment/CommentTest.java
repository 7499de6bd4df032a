/*
 * Drives the comment box of a news detail page end to end under Robolectric, against the
 * in-process CharityServer whose comment records the tests read back. newsItem reaches the detail
 * page through the home page, the news list and the chosen row. comment finds a comment's row in
 * the RecyclerView, scrolling to it first, and saved looks up the stored record by its content.
 * Where a member is needed, a test logs in with a fresh phone, acts through the UI or through a
 * direct OkHttpUtils post, then checks both the screen and the server records.
 */
package com.zy.xab.comment;

import static com.zy.xab.home.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.bean.comment.LoveComment;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.home.Screens;
import com.zy.xab.ui.LoginActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.CharityServer;

/** J47 comments on a detail page (the base detail page, here a news item with one comment by 李华). */
@RunWith(XabTestRunner.class)
public class CommentTest {

  /**
   * Three hops, each made with Screens.next on the page the click was made on: the home page's
   * button opens the news list, and a click on the named row's child view opens the detail page.
   */
  static Activity newsItem() throws Exception {
    Activity home = Screens.home();
    home.findViewById(R.id.j4).performClick();
    Activity news = Screens.next(home);
    Screens.row(news, "社区助老志愿者招募", R.id.nb).performClick();
    return Screens.next(news);
  }

  static EditText input(Activity detail) {
    return (EditText) detail.findViewById(R.id.hc);
  }

  /** The comment row showing the text, scrolled into view (null when the list has no such comment). */
  static View comment(Activity detail, String text) throws InterruptedException {
    // Matching runs against the adapter's items rather than the views, because a RecyclerView has
    // no view for a row that is off screen. Each match scrolls the list and waits for layout
    // before the text is searched.
    RecyclerView list = (RecyclerView) detail.findViewById(R.id.i8);
    List<?> comments = ((BaseListAdapter<?>) list.getAdapter()).getItems();
    for (int i = 0; i < comments.size(); i++) {
      if (text.equals(((LoveComment) comments.get(i)).getContent())) {
        list.scrollToPosition(i + 1); // after the page's header
        TestSupport.settle(200);
      }
    }
    // find may return a view nested inside the row. Climbing parents until the one whose parent is
    // the list gives the whole row, so performClick acts on the row itself. A null from find
    // passes straight through as the "no such comment" result.
    View v = find(list, text);
    while (v != null && v.getParent() != list) {
      v = (View) v.getParent();
    }
    return v;
  }

  /**
   * Scans every comment record the server holds and returns the first with exactly this content,
   * or null. The tests post distinct texts, so the first match is the one they sent.
   */
  static Map<String, Object> saved(String content) {
    for (Map<String, Object> c : CharityServer.get().records("comment")) {
      if (content.equals(c.get("content"))) {
        return c;
      }
    }
    return null;
  }

  /**
   * Tapping another member's comment turns the next comment into a reply: the hint becomes @ plus
   * that nick, the sent text gets the same prefix, and afterwards the hint returns to the default
   * string. Tapping one's own comment then offers delete, which removes it from the list and the
   * server but leaves the comment that was replied to.
   */
  @Test public void aReplyNamesTheOtherAndOnesOwnCommentCanBeDeleted() throws Exception {
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    Activity detail = newsItem();
    comment(detail, "报名参加！").performClick();
    assertEquals("@李华", input(detail).getHint().toString());
    Screens.comment(detail, "我也去");
    assertNotNull(comment(detail, "@李华 我也去"));
    // The saved record's nested member map holds the poster, which must be the logged-in member
    // and not the one replied to.
    assertEquals(me.getNick(), ((Map<?, ?>) saved("@李华 我也去").get("member")).get("nick"));
    assertEquals(detail.getString(R.string.pf), input(detail).getHint().toString());

    comment(detail, "@李华 我也去").performClick();
    Screens.tapInDialog(ShadowDialog.getLatestDialog(), "删除");
    // Deletion is a network round trip, and the wait lets the list update before it is checked.
    TestSupport.settle(1500);
    assertNull(comment(detail, "@李华 我也去"));
    assertNull(saved("@李华 我也去"));
    assertNotNull(comment(detail, "报名参加！"));
  }

  /**
   * A long press on another's comment offers only copy, while one's own comment offers copy and
   * delete. The comment is deleted on the server first, so the app's later delete request finds
   * nothing. The toast must mention comments, and the row stays in the list.
   */
  @Test public void aLongPressCopiesAndDeletingACommentGoneFromTheServerIsRefused() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    Activity detail = newsItem();
    comment(detail, "报名参加！").performLongClick();
    AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(1, menu.getListView().getCount()); // another's comment: copy only
    // Item 0 is copy, and the clipboard's first item must then hold exactly the comment text.
    shadowOf(menu.getListView()).performItemClick(0);
    ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals("报名参加！", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    Screens.comment(detail, "稍后删除");
    // removed meanwhile, e.g. from another device
    OkHttpUtils.post().url(ApiUrls.deleteNewsCommentUrl())
        .addParams("newsCommentId", String.valueOf(saved("稍后删除").get("id"))).build().execute().close();
    comment(detail, "稍后删除").performLongClick();
    menu = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(2, menu.getListView().getCount()); // one's own: copy and delete
    // Item 1 is delete, which only one's own comment offers.
    shadowOf(menu.getListView()).performItemClick(1);
    TestSupport.settle(1500);
    assertTrue(Screens.toast().contains("评论"));
    assertNotNull(comment(detail, "稍后删除"));
  }

  /**
   * With two characters typed and the cursor after them, the last cell of the first emoji page
   * removes the one before the cursor and leaves the first. No login is needed for this.
   */
  @Test public void theEmojiPagesLastEntryDeletesTheCharacterBeforeTheCursor() throws Exception {
    Activity detail = newsItem();
    detail.findViewById(R.id.hd).performClick(); // the emoji panel
    TestSupport.settle(300);
    // The container's first child is taken as the first emoji page, a GridView.
    GridView page = (GridView) ((ViewGroup) detail.findViewById(R.id.h_)).getChildAt(0);
    input(detail).setText("好呀");
    input(detail).setSelection(2);
    // The item click is fired straight on adapter position count - 1, with no child view passed.
    page.performItemClick(null, page.getCount() - 1, 0);
    assertEquals("好", input(detail).getText().toString());
  }

  /**
   * Without a login, sending opens the login page instead: nothing is saved and the typed text
   * stays in the box.
   */
  @Test public void sendingWhileLoggedOutOpensTheLoginPage() throws Exception {
    Activity detail = newsItem();
    Screens.comment(detail, "未登录的评论");
    assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    assertNull(saved("未登录的评论"));
    assertFalse(input(detail).getText().toString().isEmpty());
  }
}
