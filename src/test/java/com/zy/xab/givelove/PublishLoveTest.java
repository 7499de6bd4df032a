/*
 * Exercises the forms that publish and edit a love fruit or a volunteer offer, driving them
 * through LoveSteps helpers and checking the records CharityServer keeps under "love". A form is
 * reached from the give-love page's add menu, or started directly with a SimpleBackPage value and
 * an argument Bundle. Edit forms get a GiveLove fetched from the server, and a wish-linked form
 * also gets the wish id and its LoveWish. Each test logs in a fresh member, fills fields by view
 * id and submits through a toolbar menu item. It then asserts a toast, a saved or absent record,
 * and whether the form closes. Approvals and rejections are applied on CharityServer directly
 * between steps.
 */
package com.zy.xab.givelove;

import static com.zy.xab.givelove.LoveSteps.number;
import static com.zy.xab.givelove.LoveSteps.record;
import static com.zy.xab.givelove.LoveSteps.text;
import static com.zy.xab.givelove.LoveSteps.toast;
import static com.zy.xab.givelove.LoveSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.widget.ImagesSelector;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import server.CharityServer;

/** J24 / J25: publishing and editing a love fruit or a volunteer offer. */
@RunWith(XabTestRunner.class)
public class PublishLoveTest {

  /**
   * Fills every fruit field a submit checks and chooses the first name type. Only the title and
   * quantity vary, so a test can make that one field invalid.
   */
  private static void fillFruit(Activity form, String title, String quantity) {
    type(form, R.id.hq, title);
    LoveSteps.chooseFirstNameType(form);
    type(form, R.id.hi, quantity);
    type(form, R.id.hr, "2");
    type(form, R.id.hs, "八成新");
  }

  /**
   * Each name becomes a file path through LoveSteps.picture, and the whole array goes to the
   * selector in one call. The missing-picture test relies on that file lying in the app cache
   * under the same name.
   */
  private static void pictures(Activity form, String... names) throws Exception {
    String[] paths = new String[names.length];
    for (int i = 0; i < names.length; i++) {
      paths[i] = LoveSteps.picture(names[i]);
    }
    ((ImagesSelector) form.findViewById(R.id.ht)).setImages(paths, false);
  }

  /**
   * Reads the id through number, as every numeric field is read here.
   */
  private static int id(Map<String, Object> row) {
    return number(row, "id");
  }

  /**
   * Quantity 0 is refused with a toast, and no record is made. After quantity 3 and two pictures,
   * the same submit saves a fruit of type "1" with unit integral 2 (from fillFruit) and both
   * picture URLs. The fruit shows in the give-love list only after the server approves it.
   */
  @Test public void fruitWithZeroQuantityIsRefusedThenPublishedWithPictures() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    FragmentActivity page = LoveSteps.giveLovePage();
    LoveSteps.addMenuItem(page, 0);
    Activity form = LoveSteps.open(shadowOf(page).getNextStartedActivity());

    fillFruit(form, "旧书三本", "0");
    // Submit is this toolbar item, and every form in these tests uses it.
    LoveSteps.menu(form, R.id.qu);
    assertEquals(form.getString(R.string.k_), toast());
    assertNull(record("love", "title", "旧书三本"));

    type(form, R.id.hi, "3");
    pictures(form, "a.jpg", "b.jpg");
    LoveSteps.menu(form, R.id.qu);
    Map<String, Object> love = LoveSteps.saved("love", "title", "旧书三本");
    assertEquals("1", love.get("type"));
    assertEquals(3, number(love, "quantity"));
    assertEquals(2, number(love, "unitIntegral"));
    assertEquals(2, ((List<?>) love.get("pictureURLs")).size());
    // The form is checked as finishing only after LoveSteps.acknowledge has run.
    LoveSteps.acknowledge();
    assertTrue(form.isFinishing());

    CharityServer.get().approveLove(id(love));
    assertNotNull(LoveSteps.row(LoveSteps.tab(LoveSteps.giveLovePage(), 0), "旧书三本"));
  }

  /**
   * Every other field is valid, so the missing pictures alone cause the refusal.
   */
  @Test public void fruitWithoutPicturesIsRefused() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    Activity form = LoveSteps.start(SimpleBackPage.ADD_LOVE_FRUIT, null);
    fillFruit(form, "无图果实", "1");
    LoveSteps.menu(form, R.id.qu);
    assertEquals(form.getString(R.string.kf), toast());
    assertNull(record("love", "title", "无图果实"));
  }

  @Test public void fruitWhosePictureIsGoneIsReportedAndSubmitComesBack() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    Activity form = LoveSteps.start(SimpleBackPage.ADD_LOVE_FRUIT, null);
    fillFruit(form, "图已删除", "1");
    pictures(form, "gone.jpg");
    // Deleting the file after selection leaves the selector holding a path that no longer exists.
    // After the error toast, the submit item must be enabled again so that another submit can be
    // made.
    assertTrue(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.jpg").delete());
    LoveSteps.menu(form, R.id.qu);
    assertEquals(form.getString(R.string.ln), toast());
    assertTrue(((Toolbar) form.findViewById(R.id.dr)).getMenu().findItem(R.id.qu).isEnabled());
    assertNull(record("love", "title", "图已删除"));
  }

  /**
   * A rejected fruit opens in the edit form with its stored title, quantity and single picture.
   * Saving quantity 5 updates the same record id, and its audit status returns to "0".
   */
  @Test public void rejectedFruitIsEditedInPlace() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    int id = LoveSteps.publish("1", "旧玩具", 2, 3, "t1.jpg");
    CharityServer.get().rejectLove(id, "请补充说明");
    Bundle args = new Bundle();
    args.putParcelable("BUNDLE_KEY_GIVE_LOVE",
        LoveSteps.fetch(ApiUrls.getOneLoveUrl(), "loveId", id, GiveLove.class));
    Activity form = LoveSteps.start(SimpleBackPage.EDIT_LOVE_FRUIT, args);
    assertEquals("旧玩具", text(form, R.id.hq));
    assertEquals("2", text(form, R.id.hi));
    assertEquals(1, ((ImagesSelector) form.findViewById(R.id.ht)).getPaths().length);

    type(form, R.id.hi, "5");
    LoveSteps.menu(form, R.id.qu);
    // The save is asynchronous, so the test waits through LoveSteps.until for the record's
    // quantity to read 5.
    LoveSteps.until(() -> number(record("love", "id", id), "quantity") == 5);
    assertEquals("0", record("love", "id", id).get("auditStatus"));
    LoveSteps.acknowledge();
    // The form returns RESULT_OK, and the last broadcast sent is the refresh action for the
    // member's own fruit list.
    assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    assertEquals("com.zy.xab.action.MY_GIVE_LOVE_FRUIT_REFRESH", sent.get(sent.size() - 1).getAction());
  }

  /**
   * A first member posts a wish straight to the server. A second member then logs in and opens the
   * fruit form for that wish, whose title is prefilled from the wish title. A submit before the
   * wish is approved is refused with the server's message, and after approval the same form saves
   * a love tied to the wish id.
   */
  @Test public void fruitForAWishWaitsForTheWishApproval() throws Exception {
    LoveUser wisher = TestSupport.login(TestSupport.newPhone());
    OkHttpUtils.post().url(ApiUrls.saveWishUrl()).addParams("title", "想要字典")
        .addParams("type", "1").addParams("nameType", "0").addParams("content", "新华字典")
        .addParams("member.id", String.valueOf(wisher.getId())).build().execute().close();
    int wishId = id(record("wish", "title", "想要字典"));
    TestSupport.login(TestSupport.newPhone());
    Bundle args = new Bundle();
    args.putInt("BUNDLE_KEY_LOVE_WISH_ID", wishId);
    args.putParcelable("BUNDLE_KEY_LOVE_WISH",
        LoveSteps.fetch(ApiUrls.getOneWishUrl(), "wishId", wishId, LoveWish.class));
    Activity form = LoveSteps.start(SimpleBackPage.ADD_LOVE_FRUIT_FOR_LOVE_WISH, args);
    assertEquals(form.getString(R.string.ju, "想要字典"), text(form, R.id.hq));

    // The prefilled title is typed back in, so fillFruit keeps it while it sets the other fields.
    fillFruit(form, text(form, R.id.hq), "1");
    pictures(form, "w.jpg");
    LoveSteps.menu(form, R.id.qu);
    assertEquals("该心愿当前不能接受爱心", toast());

    CharityServer.get().approveWish(wishId);
    LoveSteps.menu(form, R.id.qu);
    assertEquals(form.getString(R.string.ju, "想要字典"), LoveSteps.saved("love", "wishId", wishId).get("title"));
  }

  /**
   * A volunteer offer with 0 points is refused. With 5 points it saves as type "2" with quantity
   * 1, although no quantity was typed. It is then reopened for editing, and its points are raised
   * to 8 on the same record.
   */
  @Test public void volunteerOfferNeedsPointsThenIsPublishedAndEdited() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    Activity form = LoveSteps.start(SimpleBackPage.ADD_LOVE_VOLUNTEER, null);
    type(form, R.id.hq, "周末陪读");
    LoveSteps.chooseFirstNameType(form);
    type(form, R.id.i1, "0");
    type(form, R.id.hs, "每周六");
    LoveSteps.menu(form, R.id.qu);
    assertEquals(form.getString(R.string.ka), toast());

    type(form, R.id.i1, "5");
    LoveSteps.menu(form, R.id.qu);
    Map<String, Object> offer = LoveSteps.saved("love", "title", "周末陪读");
    assertEquals("2", offer.get("type"));
    assertEquals(1, number(offer, "quantity"));
    assertEquals(5, number(offer, "unitIntegral"));
    LoveSteps.acknowledge();
    assertTrue(form.isFinishing());

    Bundle args = new Bundle();
    args.putParcelable("BUNDLE_KEY_GIVE_LOVE",
        LoveSteps.fetch(ApiUrls.getOneLoveUrl(), "loveId", id(offer), GiveLove.class));
    Activity edit = LoveSteps.start(SimpleBackPage.EDIT_LOVE_VOLUNTEER, args);
    assertEquals("5", text(edit, R.id.i1));
    type(edit, R.id.i1, "8");
    LoveSteps.menu(edit, R.id.qu);
    LoveSteps.until(() -> number(record("love", "id", id(offer)), "unitIntegral") == 8);
  }
}
