/*
 * Logs in a new member, opens the page that MainActivity starts when R.id.l3 is tapped, and checks
 * that the R.id.lf image ends up with a drawable that was not created from R.drawable.fk. It then
 * triggers the R.id.qt toolbar item. It checks that the latest dialog is a showing ShareDialog
 * containing the member's invite link. It also checks that R.id.ds shows R.string.p9.
 */
package com.zy.xab.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.ui.MainActivity;
import com.zy.xab.ui.dialog.ShareDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.CharityServer;

/** J32 my QR code from the drawer, and its menu sharing the invite page. */
@RunWith(XabTestRunner.class)
public class QrCodeTest {

  @Test public void showsTheMembersQrCodeAndSharesTheInvitePage() throws Exception {
    LoveUser me = TestSupport.login(TestSupport.newPhone());
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    Steps.tap(main.findViewById(R.id.l3));
    // The page is rebuilt from the intent MainActivity started, because Robolectric records
    // started activities but does not create them.
    Activity page = Steps.follow(shadowOf(main).getNextStartedActivity());
    // Waits so the image load can finish before the ImageView's drawable is read.
    TestSupport.settle(1500);

    Drawable qr = ((ImageView) page.findViewById(R.id.lf)).getDrawable();
    assertNotNull(qr);
    // the placeholder and the error picture are R.drawable.fk; the loaded code is neither
    assertNotEquals(R.drawable.fk, shadowOf(qr).getCreatedFromResId());

    Steps.menu(page, R.id.qt);
    Dialog share = ShadowDialog.getLatestDialog();
    assertTrue(share instanceof ShareDialog);
    assertTrue(share.isShowing());
    // withText needs the whole text to match, so the dialog must show the full link: for member id
    // 42 that is CharityServer.BASE followed by "/share/invite/42".
    assertNotNull(Steps.withText(share.getWindow().getDecorView(),
        CharityServer.BASE + "/share/invite/" + me.getId()));
    assertEquals(page.getString(R.string.p9), Steps.text(page, R.id.ds));
  }
}
