/*
 * A visitor searches wishes, reads one, opens its pictures and comments on it. Another test
 * contacts the wisher, and a third checks that donating needs a login and follows the wish type.
 * Wishes are seeded by an owner who logs in first; a second login then acts as the visitor. Detail
 * pages are started with AppRouter.startWishDetail from the application. Each is rebuilt from the
 * application's next started intent.
 */
package com.zy.xab.wish;

import static com.zy.xab.wish.WishSteps.addPictures;
import static com.zy.xab.wish.WishSteps.menu;
import static com.zy.xab.wish.WishSteps.next;
import static com.zy.xab.wish.WishSteps.open;
import static com.zy.xab.wish.WishSteps.picture;
import static com.zy.xab.wish.WishSteps.row;
import static com.zy.xab.wish.WishSteps.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.widget.EditText;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.adapter2.BaseFragment2;
import com.zy.xab.adapter2.BaseListAdapter;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.media.ImageGalleryActivity;
import com.zy.xab.ui.LoginActivity;
import com.zy.xab.ui.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.CharityServer;

/** J15: browsing and searching wishes, reading one, and what its detail page leads to. */
@RunWith(XabTestRunner.class)
public class WishBrowseTest {

  @Test public void searchedWishIsReadCommentedAndShared() throws Exception {
    LoveUser owner = TestSupport.login(TestSupport.newPhone());
    LoveWish wish = WishSteps.wish(owner, "阅读角 " + owner.getId(), "1", true);
    TestSupport.login(TestSupport.newPhone());
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestSupport.settle(500);
    main.findViewById(R.id.ip).performClick();
    BaseActivity list = open(next(main));
    // The full list size, taken before searching; it must exceed 1 so that a single result proves
    // the search narrowed it.
    int all = ((BaseListAdapter<?>) ((RecyclerView) list.findViewById(R.id.i8)).getAdapter()).getItems().size();
    assertTrue(all > 1);
    // Expands the search item before its action view is used.
    menu(list, R.id.qs);
    SearchView search = (SearchView) list.getToolbar().getMenu().findItem(R.id.qs).getActionView();
    // Submitting (true) runs the search; the wait lets its results arrive.
    search.setQuery(wish.getTitle(), true);
    TestSupport.settle(1500);
    RecyclerView rows = (RecyclerView) list.findViewById(R.id.i8);
    assertEquals(1, ((BaseListAdapter<?>) rows.getAdapter()).getItems().size());
    // clearing the box brings back the whole list, then the search is made again
    search.setQuery("", false);
    TestSupport.settle(1500);
    assertEquals(all, ((BaseListAdapter<?>) rows.getAdapter()).getItems().size());
    search.setQuery(wish.getTitle(), true);
    TestSupport.settle(1500);
    assertEquals(wish.getTitle(), text(row(list, 0), R.id.kc));

    row(list, 0).findViewById(R.id.nq).performClick();
    BaseActivity detail = open(next(list));
    assertEquals(wish.getTitle(), text(detail.findViewById(R.id.cl), R.id.kc));
    assertEquals(wish.getContent(), text(detail.findViewById(R.id.cl), R.id.cz));
    BaseFragment2 page = (BaseFragment2) detail.getSupportFragmentManager().findFragmentById(R.id.cl);
    // The share link ends with the wish id, e.g. "/share/wish/7" for wish 7.
    assertTrue(page.share.getUrl().endsWith("/share/wish/" + wish.getId()));

    ((ViewPager) detail.findViewById(R.id.qf)).getChildAt(0).performClick();
    // Tapping the first pager page opens ImageGalleryActivity with the wish's picture URLs, in
    // order, as "images".
    Intent gallery = next(detail);
    assertEquals(ImageGalleryActivity.class.getName(), gallery.getComponent().getClassName());
    assertArrayEquals(wish.getPictureURLs().toArray(), gallery.getStringArrayExtra("images"));

    ((EditText) detail.findViewById(R.id.hc)).setText("我也想帮忙");
    detail.findViewById(R.id.he).performClick();
    TestSupport.settle(1500);
    // Reads the first comment record, so this test expects the backend to hold only this one
    // comment.
    Map<String, Object> comment = CharityServer.get().records("comment").get(0);
    assertEquals("我也想帮忙", comment.get("content"));
    RecyclerView comments = (RecyclerView) detail.findViewById(R.id.i8);
    // After sending, the detail's list shows exactly the one new comment.
    assertEquals(1, ((BaseListAdapter<?>) comments.getAdapter()).getItems().size());
  }

  @Test public void contactOpensChatWithWisher() throws Exception {
    LoveUser owner = TestSupport.login(TestSupport.newPhone());
    LoveWish wish = WishSteps.wish(owner, "陪伴 " + owner.getId(), "3", true);
    TestSupport.login(TestSupport.newPhone());
    AppRouter.startWishDetail(RuntimeEnvironment.getApplication(), wish, wish.getId());
    // Started from the application context, so the intent is read from the application's shadow,
    // not from an activity.
    BaseActivity detail = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    detail.findViewById(R.id.k5).performClick();
    TestSupport.settle(1500);
    Intent chat = next(detail);
    // The chat class is compared by its name string.
    assertEquals("com.zy.xab.ui.im.ChatActivity", chat.getComponent().getClassName());
  }

  @Test public void donatingNeedsLoginAndFollowsWishType() throws Exception {
    LoveUser owner = TestSupport.login(TestSupport.newPhone());
    LoveWish fruit = WishSteps.wish(owner, "冬衣 " + owner.getId(), "1", true);
    LoveWish help = WishSteps.wish(owner, "搬家 " + owner.getId(), "3", true);
    // Logged out before the detail opens, so R.id.qm leads to LoginActivity.
    AppContext.getInstance().logout();
    AppRouter.startWishDetail(RuntimeEnvironment.getApplication(), fruit, fruit.getId());
    BaseActivity detail = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    menu(detail, R.id.qm);
    assertEquals(LoginActivity.class.getName(), next(detail).getComponent().getClassName());

    // Logging in while the same detail stays open; the next R.id.qm tap then opens the donation
    // form.
    LoveUser giver = TestSupport.login(TestSupport.newPhone());
    menu(detail, R.id.qm);
    Intent give = next(detail);
    // Wish type "1" leads to ADD_LOVE_FRUIT_FOR_LOVE_WISH, while type "3" further below leads to
    // ADD_LOVE_VOLUNTEER_FOR_LOVE_WISH.
    assertEquals(SimpleBackPage.ADD_LOVE_FRUIT_FOR_LOVE_WISH.getValue(), give.getIntExtra("BUNDLE_KEY_PAGE", 0));
    BaseActivity form = open(give);
    form.findViewById(R.id.hg).performClick();
    // Picks the first entry of the list dialog that R.id.hg opened.
    shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
    ((EditText) form.findViewById(R.id.hi)).setText("2");
    ((EditText) form.findViewById(R.id.hr)).setText("5");
    ((EditText) form.findViewById(R.id.hs)).setText("两件冬衣");
    addPictures(form, picture("coat" + giver.getId()));
    menu(form, R.id.qu);
    TestSupport.settle(3000);
    // The first love record must belong to the fruit wish and name the giver in its nested
    // xabMember map.
    Map<String, Object> love = CharityServer.get().records("love").get(0);
    assertEquals(fruit.getId(), ((Number) love.get("wishId")).intValue());
    assertEquals(giver.getId(), ((Number) ((Map<?, ?>) love.get("xabMember")).get("id")).intValue());

    AppRouter.startWishDetail(RuntimeEnvironment.getApplication(), help, help.getId());
    detail = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    menu(detail, R.id.qm);
    Intent volunteer = next(detail);
    assertEquals(SimpleBackPage.ADD_LOVE_VOLUNTEER_FOR_LOVE_WISH.getValue(), volunteer.getIntExtra("BUNDLE_KEY_PAGE", 0));
    // The volunteer form's args carry the wish id as BUNDLE_KEY_LOVE_WISH_ID.
    assertEquals(help.getId(), volunteer.getBundleExtra("BUNDLE_KEY_ARGS").getInt("BUNDLE_KEY_LOVE_WISH_ID"));
  }
}
