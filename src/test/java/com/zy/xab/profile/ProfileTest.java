/*
 * Robolectric tests for the user's own profile page and its field editors. Each change is checked
 * where it lands: the CharityServer member record, the user stored in AppContext prefs and the
 * screens. Editors are started for result. A test follows the started intent into the editor,
 * saves from the toolbar menu and passes the editor's result code and intent back to the profile
 * with receiveResult before checking the profile. logIn() installs the Phone media store and
 * camera before logging in, which the avatar tests need for the gallery and camera paths.
 */
package com.zy.xab.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.ui.MainActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** J29 my profile and its editors; J49 the avatar taken or picked, cropped and uploaded. */
@RunWith(XabTestRunner.class)
public class ProfileTest {

  private LoveUser me;

  @Before public void logIn() throws Exception {
    Phone.setUp();
    me = TestSupport.login(TestSupport.newPhone());
  }

  /**
   * Opens the USER_INFO page directly and settles before returning, so the loaded member is on
   * screen before the test reads it.
   */
  private Activity profile() throws Exception {
    Activity page = Steps.open(SimpleBackPage.USER_INFO);
    TestSupport.settle(800);
    return page;
  }

  @Test public void nickIsRequiredAndTheNewOneReachesBackendPrefsAndDrawer() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestSupport.settle(800);
    Steps.tap(main.findViewById(R.id.l0));
    Activity profile = Steps.follow(shadowOf(main).getNextStartedActivity());
    TestSupport.settle(800);
    assertEquals(me.getNick(), Steps.text(profile, R.id.hf));

    Steps.tap(profile.findViewById(R.id.hf));
    IntentForResult edit = shadowOf(profile).getNextStartedActivityForResult();
    Activity editor = Steps.follow(edit.intent);
    EditText nick = editor.findViewById(R.id.ig);
    assertEquals(me.getNick(), nick.getText().toString());
    nick.setText("");
    // An empty nick is refused with a toast: the server record keeps the old nick and the editor
    // stays open.
    Steps.menu(editor, R.id.qu);
    assertEquals(editor.getString(R.string.k8), Steps.toast());
    TestSupport.settle(300);
    assertEquals(me.getNick(), Steps.member(me.getId()).get("nick"));
    assertTrue(!editor.isFinishing());

    // The spaces around the nick are trimmed before saving, so "  小明  " is stored as "小明".
    nick.setText("  小明  ");
    Steps.menu(editor, R.id.qu);
    TestSupport.settle(800);
    assertEquals("小明", Steps.member(me.getId()).get("nick"));
    assertTrue(editor.isFinishing());
    // receiveResult hands the editor's result back to the profile as if the editor had returned to
    // it; the profile's new nick is checked only after this.
    shadowOf(profile).receiveResult(edit.intent, shadowOf(editor).getResultCode(),
        shadowOf(editor).getResultIntent());
    TestSupport.settle(800);
    assertEquals("小明", Steps.text(profile, R.id.hf));
    assertEquals("小明", AppContext.loadUserFromPrefs().getNick());
    // the USER_CHANGE broadcast made the drawer load the member again
    assertEquals("小明", Steps.text(main, R.id.hf));
  }

  @Test public void otherFieldOpensItsOwnEditorAndSexIsChosenInADialog() throws Exception {
    Activity profile = profile();
    Steps.tap(profile.findViewById(R.id.mb));
    IntentForResult edit = shadowOf(profile).getNextStartedActivityForResult();
    Activity editor = Steps.follow(edit.intent);
    assertEquals("个性签名", Steps.text(editor, R.id.ds));
    assertEquals(android.view.View.VISIBLE, editor.findViewById(R.id.ih).getVisibility());
    assertEquals(android.view.View.GONE, editor.findViewById(R.id.ig).getVisibility());
    ((EditText) editor.findViewById(R.id.ih)).setText("乐于助人");
    Steps.menu(editor, R.id.qu);
    TestSupport.settle(800);
    shadowOf(profile).receiveResult(edit.intent, shadowOf(editor).getResultCode(),
        shadowOf(editor).getResultIntent());
    assertEquals("乐于助人", Steps.text(profile, R.id.mc));
    assertEquals("乐于助人", Steps.member(me.getId()).get("signature"));

    Steps.tap(profile.findViewById(R.id.m7));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    // Item 1 of the sex dialog is the second entry of the sex string array, and the server is
    // expected to store it as "0".
    shadowOf(dialog.getListView()).performItemClick(1);
    TestSupport.settle(800);
    String[] sexes = profile.getResources().getStringArray(R.array.f);
    assertEquals(sexes[1], Steps.text(profile, R.id.m8));
    assertEquals("0", Steps.member(me.getId()).get("sex"));
    assertEquals(profile.getString(R.string.ng), Steps.toast());
  }

  @Test public void descriptionHeldByTheBackendShows() throws Exception {
    // The description is written straight to the backend through the update endpoint, bypassing
    // the editors, and close() releases the response; the page must then show the backend's value.
    OkHttpUtils.post().url(ApiUrls.updateMemberUrl()).addParams("id", String.valueOf(me.getId()))
        .addParams("description", "社区志愿者").build().execute().close();
    assertEquals("社区志愿者", Steps.text(profile(), R.id.d4));
  }

  @Test public void withoutNetworkTheEditStaysOpenAndNothingIsSent() throws Exception {
    Activity profile = profile();
    Steps.tap(profile.findViewById(R.id.ma));
    Activity editor = Steps.follow(shadowOf(profile).getNextStartedActivityForResult().intent);
    // A null active network makes the device report no connection before the save is tapped.
    shadowOf((ConnectivityManager) editor.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(null);
    ((EditText) editor.findViewById(R.id.hl)).setText("北京市海淀区");
    Steps.menu(editor, R.id.qu);
    assertEquals(editor.getString(R.string.np), Steps.toast());
    TestSupport.settle(300);
    // The address on the server is still empty, which shows that no request was sent.
    assertEquals("", Steps.member(me.getId()).get("address"));
    assertTrue(!editor.isFinishing());
    assertTrue(((BaseActivity) editor).getToolbar().getMenu().findItem(R.id.qu).isEnabled());
  }

  @Test public void avatarFromTheGalleryIsCroppedAndUploaded() throws Exception {
    Activity profile = profile();
    // The url from before the change is kept so the test can show that the upload replaced it.
    String before = (String) Steps.member(me.getId()).get("headPictureUrl");
    Steps.tap(profile.findViewById(R.id.m5));
    Steps.choose("我的相册");
    Steps.galleryAnswers(profile, Steps.picture("gallery.jpg"));
    Steps.cropAnswers(profile);
    TestSupport.settle(1500);

    String after = (String) Steps.member(me.getId()).get("headPictureUrl");
    assertNotEquals(before, after);
    assertEquals(profile.getString(R.string.nw), Steps.toast());
    // the profile was loaded again and stored with the new picture
    assertEquals(after, AppContext.loadUserFromPrefs().getHeadPictureUrl());
  }

  @Test public void avatarFromTheCameraIsCroppedAndUploaded() throws Exception {
    Activity profile = profile();
    String before = (String) Steps.member(me.getId()).get("headPictureUrl");
    Steps.tap(profile.findViewById(R.id.m5));
    Steps.choose("拍照");
    Steps.cameraAnswers(profile);
    Steps.cropAnswers(profile);
    TestSupport.settle(1500);

    Map<String, Object> member = Steps.member(me.getId());
    assertNotEquals(before, member.get("headPictureUrl"));
    // The stored user must hold the server's new url, which shows the profile was loaded again
    // after the upload.
    assertEquals(member.get("headPictureUrl"), AppContext.loadUserFromPrefs().getHeadPictureUrl());
  }
}
