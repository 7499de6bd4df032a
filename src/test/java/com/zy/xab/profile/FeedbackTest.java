/*
 * Robolectric tests for the feedback form. A test chooses a type in a list dialog, types content,
 * adds at most one picture through SelectImageActivity, and sends from the toolbar menu. It then
 * checks what CharityServer stored. logIn() installs the Phone media store and camera before
 * logging in, and tests put pictures into Phone.gallery before the picker queries it. mine() keeps
 * only this member's feedback records, so records from other tests never count. The failure tests
 * check that nothing is stored and that the send item is enabled again.
 */
package com.zy.xab.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.media.SelectImageActivity;
import com.zy.xab.ui.MainActivity;
import com.zy.xab.widget.ImagesSelector;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.CharityServer;

/** J31 feedback with type, content, contact and one picture chosen in the picture grid (J49). */
@RunWith(XabTestRunner.class)
public class FeedbackTest {

  /**
   * The member logged in by logIn(); mine() matches the feedback records against its id.
   */
  private LoveUser me;

  @Before public void logIn() throws Exception {
    Phone.setUp();
    me = TestSupport.login(TestSupport.newPhone());
  }

  /**
   * Each feedback record holds its member as a nested map. The id is read as a Number and compared
   * by intValue, so any numeric type in the record matches.
   */
  private List<Map<String, Object>> mine() {
    List<Map<String, Object>> rows = new ArrayList<>();
    for (Map<String, Object> f : CharityServer.get().records("feedback")) {
      if (((Number) ((Map<?, ?>) f.get("member")).get("id")).intValue() == me.getId()) {
        rows.add(f);
      }
    }
    return rows;
  }

  private static void chooseType(Activity page, int index) {
    Steps.tap(page.findViewById(R.id.i2));
    // Clicks the item at index in the latest dialog, which must be an appcompat AlertDialog; in
    // the first test index 2 is stored as type "3".
    shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(index);
    Steps.idle();
  }

  /** Taps the grid's add cell and picks the gallery's pictures in order, then "完成". */
  private static void addPictures(Activity page, int... positions) {
    ImagesSelector images = page.findViewById(R.id.ht);
    // The last child of the selector is tapped as its add cell.
    Steps.tap(images.getChildAt(images.getChildCount() - 1));
    // The picker is built by hand from the intent that the add tap started.
    Activity picker = Robolectric.buildActivity(SelectImageActivity.class,
        shadowOf(page).getNextStartedActivity()).setup().get();
    RecyclerView grid = Steps.find(picker.getWindow().getDecorView(), RecyclerView.class);
    // Measuring and laying out the grid at 800 by 800 makes the RecyclerView create its child
    // views; without it getChildAt returns nothing to tap. The positions index the laid-out
    // children in the order the pictures were added.
    grid.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    grid.layout(0, 0, 800, 800);
    for (int position : positions) {
      Steps.tap(grid.getChildAt(position));
    }
    // The 完成(1/1) label means one picture chosen out of a limit of one, even after a second tap.
    assertTrue(Steps.tapText(picker.getWindow().getDecorView(), "完成(1/1)"));
    assertTrue(picker.isFinishing());
  }

  @Test public void feedbackWithAPictureReachesTheBackend() throws Exception {
    File photo = Steps.picture("screen.jpg");
    // Both pictures go into the Phone media store before the form opens, so the picker lists them
    // as positions 0 and 1.
    Phone.gallery.pictures.add(photo.getAbsolutePath());
    Phone.gallery.pictures.add(Steps.picture("other.jpg").getAbsolutePath());
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Steps.tap(main.findViewById(R.id.l7));
    Activity page = Steps.follow(shadowOf(main).getNextStartedActivity());
    // The contact field is expected to start out with the member's phone.
    assertEquals(me.getPhone(), ((EditText) page.findViewById(R.id.il)).getText().toString());

    chooseType(page, 2);
    ((EditText) page.findViewById(R.id.hs)).setText("页面打不开");
    // one picture at most: the second is refused in the grid
    addPictures(page, 0, 1);
    assertEquals("最多只能选择1张图片", Steps.toast());
    ImagesSelector images = page.findViewById(R.id.ht);
    // After the second pick is refused, only the first picture remains in the selector.
    assertEquals(photo.getAbsolutePath(), images.getPaths()[0]);
    assertEquals(1, images.getChildCount());

    Steps.menu(page, R.id.qu);
    TestSupport.settle(2000);
    List<Map<String, Object>> sent = mine();
    assertEquals(1, sent.size());
    assertEquals("3", sent.get(0).get("type"));
    assertEquals("页面打不开", sent.get(0).get("content"));
    assertEquals(me.getPhone(), sent.get(0).get("contact"));
    // The stored picture path must be a server file url, which shows the picture was uploaded
    // rather than sent as a local path.
    assertTrue(String.valueOf(sent.get(0).get("picturePath")).startsWith(CharityServer.BASE + "/files/"));
    assertEquals(page.getString(R.string.ng), Steps.toast());
    assertTrue(page.isFinishing());
  }

  @Test public void anEmptyContentIsRefused() throws Exception {
    Activity page = Steps.open(SimpleBackPage.FEEDBACK);
    chooseType(page, 0);
    Steps.menu(page, R.id.qu);
    // An empty content is refused with a toast; the settle that follows leaves time for any
    // request, and afterwards there is still no record.
    assertEquals(page.getString(R.string.k5), Steps.toast());
    TestSupport.settle(500);
    assertEquals(0, mine().size());
    assertTrue(((BaseActivity) page).getToolbar().getMenu().findItem(R.id.qu).isEnabled());
  }

  @Test public void aPictureThatCannotBeReadIsReportedAndNothingIsSent() throws Exception {
    File photo = Steps.picture("gone.jpg");
    Phone.gallery.pictures.add(photo.getAbsolutePath());
    Activity page = Steps.open(SimpleBackPage.FEEDBACK);
    chooseType(page, 0);
    ((EditText) page.findViewById(R.id.hs)).setText("无法登录");
    addPictures(page, 0);
    // The file is deleted after it was chosen, so it cannot be read when sending. The form must
    // then show the error toast, store nothing and enable the send item again.
    assertTrue(photo.delete());
    Steps.menu(page, R.id.qu);
    TestSupport.settle(1000);
    assertEquals(page.getString(R.string.ln), Steps.toast());
    assertEquals(0, mine().size());
    assertTrue(((BaseActivity) page).getToolbar().getMenu().findItem(R.id.qu).isEnabled());
  }
}
