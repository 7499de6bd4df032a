/*
 * Covers login from the UI and the chat login that follows it, reading every result both from the
 * app's screens and from the backend's records. newMemberLogsInWithSmsCode walks the main drawer
 * to the login page, checks phone validation and the code countdown, then logs in and follows the
 * effects back into the drawer. The wrong-code test checks refusals and waits out the whole
 * countdown on the looper clock. The restart test uses Steps.restartApp to replay a later start on
 * the same storage. Each test clears ToastUtil's last message first so that repeated toast texts
 * still show.
 */
package com.zy.xab.account;

import static com.zy.xab.account.Steps.click;
import static com.zy.xab.account.Steps.text;
import static com.zy.xab.account.Steps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.ui.LoginActivity;
import com.zy.xab.ui.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import server.CharityServer;

/** J02 log in by phone and SMS code, J03 the session restored at a later start. */
@RunWith(XabTestRunner.class)
public class LoginTest {

  @Before public void setUp() {
    Steps.freshToasts();
  }

  /** The tryout: drawer header, a refused phone, then a new phone's code logs the member in everywhere. */
  @Test public void newMemberLogsInWithSmsCode() throws Exception {
    MainActivity main = Steps.main();
    click(main, R.id.kz);
    LoginActivity login = Steps.next(main);
    EditText phone = login.findViewById(R.id.d0);
    Button getCode = login.findViewById(R.id.d1);

    phone.setText("12345");
    click(getCode);
    // Five digits fail the phone check on the device, so no code is requested: the button stays
    // enabled and the server has no code for that number.
    assertEquals("请输入正确的手机号", toast());
    assertTrue(getCode.isEnabled());
    assertNull(CharityServer.get().lastSmsCode("12345"));

    String number = TestSupport.newPhone();
    phone.setText(number);
    click(getCode);
    TestSupport.settle(1200);
    assertFalse(getCode.isEnabled());
    // The label counts down from 90 s, and the settle can move the looper clock on by a few
    // seconds, so any of 80s to 90s is accepted.
    assertTrue(getCode.getText().toString(), getCode.getText().toString().matches("(8\\d|90)s"));
    ((EditText) login.findViewById(R.id.d2)).setText(CharityServer.get().lastSmsCode(number));
    click(login, R.id.d3);
    TestSupport.settle(1500);

    // A finished login closes the login page; the drawer checks then confirm that the main page
    // heard about the new member.
    assertTrue(login.isFinishing());
    LoveUser saved = AppContext.loadUserFromPrefs();
    assertEquals(number, saved.getLoginName());
    // The chat account name is "xab" followed by the member id, for example member 42 becomes
    // xab42.
    assertEquals("xab" + saved.getId(), EMClient.getInstance().getCurrentUser());
    assertTrue(CharityServer.get().checkImLogin(saved.getImAccount(), saved.getImPassword()));
    // USER_CHANGE reached the drawer, which loaded the member
    assertEquals(View.VISIBLE, main.findViewById(R.id.l0).getVisibility());
    assertEquals(View.GONE, main.findViewById(R.id.ky).getVisibility());
    assertEquals(saved.getNick(), text(main, R.id.hf));
    assertEquals("100积分", text(main, R.id.jj));
  }

  @Test public void missingOrWrongCodeIsRefusedAndTheButtonComesBack() throws Exception {
    LoginActivity login = org.robolectric.Robolectric.setupActivity(LoginActivity.class);
    Button getCode = login.findViewById(R.id.d1);
    String label = getCode.getText().toString();
    ((EditText) login.findViewById(R.id.d0)).setText(TestSupport.newPhone());
    // The code field is still empty here, so the refusal happens before any request is sent.
    click(login, R.id.d3);
    assertEquals("请输入验证码", toast());

    click(getCode);
    TestSupport.settle(800);
    ((EditText) login.findViewById(R.id.d2)).setText("abc");
    click(login, R.id.d3);
    TestSupport.settle(1000);
    assertEquals("验证码错误或已失效", toast());
    assertFalse(login.isFinishing());
    assertFalse(AppContext.getInstance().isLoggedIn());

    // After 90 s of looper time the countdown has run out and the button's enabled state and
    // original label return.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
    assertTrue(getCode.isEnabled());
    assertEquals(label, getCode.getText().toString());
  }

  /** A stored member without chat credentials gets them first; the next start logs in with the stored ones. */
  @Test public void laterStartsLogTheStoredMemberIntoChat() throws Exception {
    LoveUser member = TestSupport.login(TestSupport.newPhone());
    // A member logged in through TestSupport has no chat account yet, which is the state the first
    // restart must repair.
    assertEquals("", AppContext.loadUserFromPrefs().getImAccount());

    Steps.restartApp();
    // The first restart asks the backend for chat credentials, so the test waits for that reply
    // before reading what was stored.
    TestSupport.settle(1000);
    LoveUser stored = AppContext.loadUserFromPrefs();
    assertEquals("xab" + member.getId(), stored.getImAccount());
    assertEquals(stored.getImAccount(), EMClient.getInstance().getCurrentUser());
    assertTrue(CharityServer.get().checkImLogin(stored.getImAccount(), stored.getImPassword()));

    Steps.restartApp();
    // no backend call now: the stored credentials log in at once
    assertEquals(stored.getImAccount(), EMClient.getInstance().getCurrentUser());
  }
}
