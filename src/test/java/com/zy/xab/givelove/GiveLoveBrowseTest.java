/*
 * Browses the give-love page's two tabs and the detail pages they open, and checks its add menu
 * for logged-out and logged-in members. Offers are published and approved straight through the
 * backend first; a second member is logged in to browse, except where the test needs the owner's
 * view. The display type extra on the detail intent is asserted for each tab before DetailActivity
 * is built from that intent.
 */
package com.zy.xab.givelove;

import static com.zy.xab.givelove.LoveSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.home.Screens;
import com.zy.xab.ui.DetailActivity;
import com.zy.xab.ui.LoginActivity;
import com.zy.xab.ui.im.ChatActivity;
import com.zy.xab.widget.ViewImageSlider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.CharityServer;

/** J16: the fruits and volunteer offers page, their details and its add menu. */
@RunWith(XabTestRunner.class)
public class GiveLoveBrowseTest {

  @Test public void fruitTabOpensTheFruitDetail() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    int id = LoveSteps.publish("1", "童话书一套", 3, 2, "p1.jpg", "p2.jpg");
    CharityServer.get().approveLove(id);
    TestSupport.login(TestSupport.newPhone());

    FragmentActivity page = LoveSteps.giveLovePage();
    View row = LoveSteps.row(LoveSteps.tab(page, 0), "童话书一套");
    assertEquals(View.GONE, row.findViewById(R.id.nr).getVisibility());
    row.findViewById(R.id.nq).performClick();
    Intent intent = shadowOf(page).getNextStartedActivity();
    // A fruit row starts its detail with display type 1; a volunteer row uses 8.
    assertEquals(1, intent.getIntExtra("BUNDLE_KEY_DISPLAY_TYPE", 0));

    DetailActivity detail = LoveSteps.open(intent);
    assertEquals("童话书一套", text(detail, R.id.kc));
    // R.string.jv is formatted with the points and R.string.k0 with the quantity.
    assertEquals(detail.getString(R.string.jv, 2), text(detail, R.id.ot));
    assertEquals(detail.getString(R.string.k0, 3), text(detail, R.id.ji));
    ViewImageSlider slider = detail.findViewById(R.id.jg);
    // Two published pictures give two children in the slider's R.id.q_.
    assertEquals(2, ((ViewGroup) slider.findViewById(R.id.q_)).getChildCount());
    // the detail's top spans the page's width
    assertEquals(detail.findViewById(R.id.i8).getWidth(), slider.getWidth());
    // a tap on the second picture opens the gallery at it
    ViewPager pictures = slider.findViewById(R.id.qf);
    // Pager item 2 is taken to hold the second picture, which the gallery's 2/2 label below
    // confirms; setting it without smooth scroll and idling lays the pager out at once.
    pictures.setCurrentItem(2, false);
    shadowOf(Looper.getMainLooper()).idle();
    for (int i = 0; i < pictures.getChildCount(); i++) {
      // Only the child whose left edge equals the pager's scroll offset is the page on screen, so
      // that one is clicked.
      if (pictures.getChildAt(i).getLeft() == pictures.getScrollX()) {
        pictures.getChildAt(i).performClick();
      }
    }
    assertNotNull(Screens.find(LoveSteps.open(shadowOf(detail).getNextStartedActivity()), "2/2"));
    // no comments yet: the detail stays shown rather than an empty page over it
    assertEquals(View.GONE, detail.findViewById(R.id.ik).getVisibility());

    LoveSteps.menu(detail, R.id.qt);
    assertTrue(ShadowDialog.getLatestDialog().isShowing());
    detail.findViewById(R.id.k5).performClick();
    // The chat page is started for result only after an asynchronous step, so the test polls
    // instead of reading the intent at once.
    LoveSteps.until(() -> ChatActivity.class.getName().equals(
        shadowOf(detail).peekNextStartedActivityForResult().intent.getComponent().getClassName()));
  }

  @Test public void volunteerTabOpensTheOfferAndHidesChatFromItsOwner() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    // The member who publishes also browses, so the detail is shown to its owner.
    int id = LoveSteps.publish("2", "周日陪练", 1, 6);
    CharityServer.get().approveLove(id);

    FragmentActivity page = LoveSteps.giveLovePage();
    LoveSteps.row(LoveSteps.tab(page, 1), "周日陪练").findViewById(R.id.ms).performClick();
    Intent intent = shadowOf(page).getNextStartedActivity();
    assertEquals(8, intent.getIntExtra("BUNDLE_KEY_DISPLAY_TYPE", 0));

    DetailActivity detail = LoveSteps.open(intent);
    assertEquals("周日陪练", text(detail, R.id.kc));
    assertEquals(detail.getString(R.string.jv, 6), text(detail, R.id.ot));
    // The owner sees R.id.k5 made INVISIBLE, not GONE.
    assertEquals(View.INVISIBLE, detail.findViewById(R.id.k5).getVisibility());
  }

  @Test public void addMenuOffersFruitOrOfferOnlyWhenLoggedIn() throws Exception {
    // Logged out, the first add entry must open the login page instead of a form.
    FragmentActivity page = LoveSteps.giveLovePage();
    LoveSteps.addMenuItem(page, 0);
    assertEquals(LoginActivity.class.getName(),
        shadowOf(page).getNextStartedActivity().getComponent().getClassName());

    // The page stays open across the login, so the same menu is now expected to route to the two
    // forms.
    TestSupport.login(TestSupport.newPhone());
    LoveSteps.addMenuItem(page, 0);
    LoveSteps.assertPage(SimpleBackPage.ADD_LOVE_FRUIT, shadowOf(page).getNextStartedActivity());
    LoveSteps.addMenuItem(page, 1);
    LoveSteps.assertPage(SimpleBackPage.ADD_LOVE_VOLUNTEER, shadowOf(page).getNextStartedActivity());
  }
}
