/*
 * Drives real-name authentication from the profile page's R.id.mi row in four cases: both ID sides
 * submitted, a side missing, a picked file removed before upload, and an earlier rejection whose
 * reason is shown first. Each test starts from a freshly logged-in member. It opens the USER_INFO
 * page, taps the row and rebuilds the page started for a result. pick feeds one gallery answer per
 * side. submit accepts the final dialog and hands the page's result back to the profile. The
 * backend member row and the R.id.mj status text are then checked.
 */
package com.zy.xab.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.user.LoveUser;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import server.CharityServer;

/**
 * J30 real-name authentication from my profile, with the ID card's two sides picked from the
 * gallery (J49). The camera answer is not used here: the page shows the shot with
 * ImageView.setImageURI(file), which Robolectric's legacy graphics cannot decode.
 */
@RunWith(XabTestRunner.class)
public class RealNameTest {

  /**
   * Set by logIn before each test; its id finds the member's backend row through Steps.member.
   */
  private LoveUser me;
  /**
   * The profile from the latest openProfile; submit delivers the authentication result to it, so
   * openProfile must run first.
   */
  private Activity profile;

  @Before public void logIn() throws Exception {
    Phone.setUp();
    me = TestSupport.login(TestSupport.newPhone());
  }

  private void openProfile() throws Exception {
    profile = Steps.open(SimpleBackPage.USER_INFO);
    // Lets the profile page load the member before tests read its status text.
    TestSupport.settle(800);
  }

  /** Picks one side from the gallery in the authentication page. */
  private static void pick(Activity page, int side, String name) throws Exception {
    Steps.tap(page.findViewById(side));
    // The gallery pick is started only after this action-sheet choice, so galleryAnswers must come
    // after it.
    Steps.choose("我的相册");
    // Answers the page's pending for-result request with a fresh JPEG written under the cache dir
    // with the given name.
    Steps.galleryAnswers(page, Steps.picture(name));
  }

  /** Submits, waits for the upload, acknowledges the dialog and hands the result back. */
  private void submit(IntentForResult request, Activity page) throws Exception {
    Steps.menu(page, R.id.qu);
    // Gives the upload of both sides time to finish before the completion dialog is read.
    TestSupport.settle(2000);
    AlertDialog done = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals(page.getString(R.string.nh),
        ((TextView) done.findViewById(android.R.id.message)).getText().toString());
    // Accepting the dialog is what finishes the page; idle runs the click's queued work before
    // isFinishing is checked.
    done.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Steps.idle();
    assertTrue(page.isFinishing());
    // Separately built activities are not linked, so the page's result code and intent are passed
    // to the profile by hand, under the original request intent so the profile matches it to its
    // request.
    shadowOf(profile).receiveResult(request.intent, shadowOf(page).getResultCode(),
        shadowOf(page).getResultIntent());
  }

  @Test public void bothSidesAreUploadedAndTheStatusBecomesPending() throws Exception {
    openProfile();
    // Before any submission the row shows R.string.jg.
    assertEquals(profile.getString(R.string.jg), Steps.text(profile, R.id.mj));
    Steps.tap(profile.findViewById(R.id.mi));
    IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
    Activity page = Steps.follow(request.intent);
    pick(page, R.id.lg, "front.jpg");
    pick(page, R.id.li, "back.jpg");
    submit(request, page);

    Map<String, Object> member = Steps.member(me.getId());
    assertNotNull(member.get("idFacePictureUrl"));
    assertNotNull(member.get("idBackPictureUrl"));
    // nameAuthen "0" on the backend and R.string.ig on the row both stand for the pending state
    // after a submission.
    assertEquals("0", member.get("nameAuthen"));
    assertEquals(profile.getString(R.string.ig), Steps.text(profile, R.id.mj));
    // while pending the row opens nothing
    Steps.tap(profile.findViewById(R.id.mi));
    // Null means the tap started no activity for a result.
    assertNull(shadowOf(profile).getNextStartedActivityForResult());
  }

  @Test public void aMissingSideIsRefusedAndNothingIsSent() throws Exception {
    openProfile();
    Steps.tap(profile.findViewById(R.id.mi));
    Activity page = Steps.follow(shadowOf(profile).getNextStartedActivityForResult().intent);
    Steps.menu(page, R.id.qu);
    // With nothing picked the refusal is R.string.na; with only the front picked it names the
    // missing back. The page therefore checks the front before the back.
    assertEquals(page.getString(R.string.na), Steps.toast());
    pick(page, R.id.lg, "front.jpg");
    Steps.menu(page, R.id.qu);
    assertEquals("请选择身份证反面照片", Steps.toast());
    TestSupport.settle(500);
    // Nothing was uploaded and the page stays open.
    assertNull(Steps.member(me.getId()).get("idFacePictureUrl"));
    assertTrue(!page.isFinishing());

    // The approval is made on the backend; the fresh openProfile reads the member again and shows
    // the approved status.
    CharityServer.get().approveRealName(me.getId());
    openProfile();
    assertEquals("已认证", Steps.text(profile, R.id.mj));
  }

  @Test public void aPictureThatCannotBeReadIsReportedAndNothingIsSent() throws Exception {
    openProfile();
    Steps.tap(profile.findViewById(R.id.mi));
    Activity page = Steps.follow(shadowOf(profile).getNextStartedActivityForResult().intent);
    pick(page, R.id.lg, "front3.jpg");
    pick(page, R.id.li, "back3.jpg");
    // The back file is deleted after it was picked, so the page holds a path it can no longer read
    // at submit time.
    assertTrue(new java.io.File(page.getCacheDir(), "back3.jpg").delete());
    Steps.menu(page, R.id.qu);
    TestSupport.settle(1000);
    assertEquals(page.getString(R.string.ln), Steps.toast());
    // The front was readable, yet it is not uploaded either: a failure on one side stops the whole
    // submission.
    assertNull(Steps.member(me.getId()).get("idFacePictureUrl"));
    assertTrue(!page.isFinishing());
  }

  @Test public void aRejectionShowsItsReasonAndAllowsANewSubmission() throws Exception {
    // Rejected before the profile opens, so the first load already carries the rejection and its
    // reason.
    CharityServer.get().rejectRealName(me.getId(), "照片不清晰");
    openProfile();
    assertEquals(profile.getString(R.string.im), Steps.text(profile, R.id.mj));
    Steps.tap(profile.findViewById(R.id.mi));
    IntentForResult request = shadowOf(profile).getNextStartedActivityForResult();
    Activity page = Steps.follow(request.intent);
    // The reason dialog appears on its own when the page opens; the wait lets it show.
    TestSupport.settle(300);
    AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
    assertEquals("照片不清晰", ((TextView) reason.findViewById(android.R.id.message)).getText().toString());
    reason.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Steps.idle();

    pick(page, R.id.lg, "front2.jpg");
    pick(page, R.id.li, "back2.jpg");
    submit(request, page);

    Map<String, Object> member = Steps.member(me.getId());
    assertEquals("0", member.get("nameAuthen"));
    // A new submission clears the rejection reason to an empty string and sets nameAuthen back to
    // "0".
    assertEquals("", member.get("nameAuthenContent"));
    assertEquals(profile.getString(R.string.ig), Steps.text(profile, R.id.mj));
  }
}
