/*
 * Drives the wish publishing form under Robolectric against the in-process CharityServer. Each
 * test logs in a new phone user, fills the form with the form helper, attaches pictures through
 * WishSteps and taps a toolbar menu item. It then settles pending work and checks the server's
 * "wish" records, the latest toast, and whether the submit item is enabled again. The success path
 * also downloads each stored picture URL and dismisses the closing dialog.
 */
package com.zy.xab.wish;

import static com.zy.xab.wish.WishSteps.addPictures;
import static com.zy.xab.wish.WishSteps.menu;
import static com.zy.xab.wish.WishSteps.next;
import static com.zy.xab.wish.WishSteps.open;
import static com.zy.xab.wish.WishSteps.page;
import static com.zy.xab.wish.WishSteps.picture;
import static com.zy.xab.wish.WishSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.ui.MainActivity;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.CharityServer;

/** J23: publishing a wish with pictures, and the form's refusals. */
@RunWith(XabTestRunner.class)
public class WishPublishTest {

  /**
   * Clicks the list item at position item in the most recently shown dialog, so it must follow the
   * click that opened that dialog; the cast fails if the latest dialog is not an AlertDialog.
   */
  private static void choose(int item) {
    AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
    shadowOf(d.getListView()).performItemClick(item);
  }

  /** Fills the form but the title; the choice dialogs are opened as a user taps them. */
  private static BaseActivity form(String title) throws Exception {
    BaseActivity form = open(page(SimpleBackPage.ADD_LOVE_WISH, null));
    ((EditText) form.findViewById(R.id.hq)).setText(title);
    // Each click here opens a list dialog that choose answers with its first item; the settle lets
    // work queued by the first choice run before the second click.
    form.findViewById(R.id.i2).performClick();
    choose(0);
    TestSupport.settle(100);
    form.findViewById(R.id.hg).performClick();
    choose(0);
    ((EditText) form.findViewById(R.id.hs)).setText("希望得到帮助");
    return form;
  }

  /**
   * Downloads a stored picture URL and returns its body as text, which lets the test compare
   * uploaded contents; url must be a String or the cast throws.
   */
  private static String get(Object url) throws Exception {
    return new OkHttpClient().newCall(new Request.Builder().url((String) url).build()).execute().body().string();
  }

  @Test public void publishedFromWishListWithTwoPictures() throws Exception {
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // Lets the main activity's start-up work finish before its views are clicked.
    TestSupport.settle(500);
    main.findViewById(R.id.ip).performClick();
    BaseActivity list = open(next(main));
    menu(list, R.id.qi);
    // The intent read by next must target the add-wish page; 0 is the fallback when
    // BUNDLE_KEY_PAGE is absent.
    assertEquals(SimpleBackPage.ADD_LOVE_WISH.getValue(), next(list).getIntExtra("BUNDLE_KEY_PAGE", 0));

    // The title embeds the user's id so the record read below can be matched to this run's user.
    BaseActivity form = form("新书包 " + me.getId());
    addPictures(form, picture("front" + me.getId()), picture("back" + me.getId()));
    menu(form, R.id.qu);
    // Gives the picture uploads and the publish request time to reach the server.
    TestSupport.settle(3000);
    Map<String, Object> wish = CharityServer.get().records("wish").get(0);
    assertEquals("新书包 " + me.getId(), wish.get("title"));
    // The server stores these fields as strings, so they are compared with "1" and "0".
    assertEquals("1", wish.get("type"));
    assertEquals("0", wish.get("nameType"));
    assertEquals("0", wish.get("auditStatus"));
    assertEquals(me.getId(), ((Number) ((Map<?, ?>) wish.get("member")).get("id")).intValue());
    List<?> pictures = (List<?>) wish.get("pictureURLs");
    assertEquals(2, pictures.size());
    // Two different downloaded bodies show that each file was uploaded on its own, not one file
    // stored twice.
    assertNotEquals(get(pictures.get(0)), get(pictures.get(1)));
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    TestSupport.settle(100);
    assertTrue(form.isFinishing());
  }

  @Test public void emptyTitleIsRefused() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    // Counting first lets the test prove that a refused submit adds no record.
    int before = CharityServer.get().records("wish").size();
    // A title of only spaces must count as empty.
    BaseActivity form = form("   ");
    addPictures(form, picture("untitled"));
    menu(form, R.id.qu);
    TestSupport.settle(1000);
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.kc), toast());
    assertEquals(before, CharityServer.get().records("wish").size());
    // After a refusal the submit item is enabled again, so the user can retry.
    assertTrue(form.getToolbar().getMenu().findItem(R.id.qu).isEnabled());
  }

  @Test public void wishWithoutPictureIsRefused() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    BaseActivity form = form("no picture");
    menu(form, R.id.qu);
    TestSupport.settle(1000);
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.kf), toast());
  }

  @Test public void pictureGoneBeforeUploadIsReportedAndSubmitComesBack() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    BaseActivity form = form("gone picture");
    File gone = picture("gone");
    addPictures(form, gone);
    // The file is deleted after being attached but before submit; the delete must succeed or the
    // test proves nothing.
    assertTrue(gone.delete());
    menu(form, R.id.qu);
    TestSupport.settle(1000);
    assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ln), toast());
    assertTrue(form.getToolbar().getMenu().findItem(R.id.qu).isEnabled());
  }

  @Test public void backendRefusalShowsItsMessage() throws Exception {
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    BaseActivity form = form("unknown member");
    addPictures(form, picture("lost"));
    // Changing the id and saving it after the form is filled makes the request carry an id the
    // server refuses; the toast must show the server's own message.
    me.setId(999999);
    AppContext.saveUserToPrefs(me);
    menu(form, R.id.qu);
    TestSupport.settle(3000);
    assertEquals("会员不存在", toast());
    assertTrue(form.getToolbar().getMenu().findItem(R.id.qu).isEnabled());
  }
}
