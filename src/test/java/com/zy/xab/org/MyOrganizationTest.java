/*
 * Tests registering an organization, joining one and managing its members. It drives the drawer
 * menu, the organization list and the forms through OrgSteps, and checks the records CharityServer
 * holds. Setup goes either through the UI or straight to the backend: approveRealName and
 * approveOrganization change server state, and approvedOrganization posts the registration request
 * itself. Users are switched by logging in with a new phone or by saving an earlier user back to
 * prefs, so the order of logins decides who is acting. formRequest carries the registration form's
 * intent from registerForm to the point where the form's result is handed back to the menu.
 */
package com.zy.xab.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.XabTestRunner;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.ui.MainActivity;
import com.zy.xab.ui.SimpleBackActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.CharityServer;

/** J28, J44-J46: applying to join, registering and managing my organization. */
@RunWith(XabTestRunner.class)
public class MyOrganizationTest {

  /**
   * setup takes the activity through its start lifecycle, and the settle gives its first loads
   * time to arrive before the caller clicks.
   */
  private static MainActivity main() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    TestSupport.settle(1000);
    return main;
  }

  /** The drawer's "my organization" menu. */
  private static Activity myOrgMenu() throws Exception {
    MainActivity main = main();
    OrgSteps.click(main.findViewById(R.id.l4));
    return OrgSteps.next(main);
  }

  /**
   * Values are compared as strings, so the value 7 matches a stored 7 or a stored "7". Returns the
   * first matching record, or null when no record of that kind has the value; callers that read
   * from the result then fail.
   */
  private static Map<String, Object> record(String kind, String key, Object value) {
    for (Map<String, Object> row : CharityServer.get().records(kind)) {
      if (String.valueOf(value).equals(String.valueOf(row.get(key)))) {
        return row;
      }
    }
    return null;
  }

  /**
   * Reads the id through Number, so it works whatever numeric type the record holds.
   */
  private static int id(Map<String, Object> row) {
    return ((Number) row.get("id")).intValue();
  }

  /** The registration form, opened from the menu by a real-name member. */
  private static Activity registerForm(Activity menu) throws Exception {
    OrgSteps.click(menu.findViewById(R.id.kt));
    TestSupport.settle(1000);
    // The form is started for a result. Its intent is kept so the result can later be handed back
    // to the menu under the same request.
    formRequest = shadowOf(menu).getNextStartedActivityForResult().intent;
    return Robolectric.buildActivity(SimpleBackActivity.class, formRequest).setup().get();
  }

  /**
   * Static and overwritten by every registerForm call, so it always refers to the form opened
   * last.
   */
  private static Intent formRequest;

  /**
   * Selects every entry whose text equals the label. A label that is not in the list selects
   * nothing and raises no error.
   */
  private static void chooseType(Activity form, String label) {
    OrgSteps.click(form.findViewById(R.id.i2));
    ListView types = OrgSteps.dialog().getListView();
    for (int i = 0; i < types.getAdapter().getCount(); i++) {
      if (label.equals(String.valueOf(types.getAdapter().getItem(i)))) {
        types.performItemClick(null, i, i);
      }
    }
  }

  /** A registered and approved organization, set up through the backend. */
  private static int approvedOrganization(LoveUser leader, String name) throws Exception {
    // The request is made synchronously on the test thread with type "2", which the registration
    // test shows is what "公益组织" is stored as.
    String body = OkHttpUtils.post().url(ApiUrls.saveMechanismUrl()).addParams("leader.id", "" + leader.getId())
        .addParams("name", name).addParams("type", "2").build().execute().body().string();
    ApiResponse<LoveOrganization, Object> saved = AppContext.getGson().fromJson(body,
        new TypeToken<ApiResponse<LoveOrganization, Object>>() { }.getType());
    // Approval happens on the server directly, skipping the review screens.
    CharityServer.get().approveOrganization(saved.getResultObject().getId());
    return saved.getResultObject().getId();
  }

  /** As a new user would: register with pictures, approval, a join request agreed to, the member shown, then deleted. */
  @Test public void registeredOrganizationTakesAndDeletesAMember() throws Exception {
    LoveUser a = TestSupport.login(TestSupport.newPhone());
    // Registration is refused without real-name authentication, so it is approved on the server
    // first.
    CharityServer.get().approveRealName(a.getId());
    // Appending the user id keeps the name distinct, so the lookups by name below find this test's
    // record.
    String name = "晨曦公益社" + a.getId();
    Activity menu = myOrgMenu();
    Activity form = registerForm(menu);
    ((EditText) form.findViewById(R.id.lk)).setText(name);
    chooseType(form, "公益组织");
    // The image row must be shown once a type is chosen.
    assertTrue(form.findViewById(R.id.lu).isShown());
    OrgSteps.pick(form, R.id.ll, OrgSteps.picture("logo.jpg"));
    OrgSteps.pick(form, R.id.ln, OrgSteps.picture("licence.jpg"));
    OrgSteps.pick(form, R.id.lu, OrgSteps.picture("image.jpg"));
    ((EditText) form.findViewById(R.id.lp)).setText("010-12345678");
    OrgSteps.menu(form, R.id.qu);
    // The long settle covers uploading three pictures before the form finishes.
    TestSupport.settle(3000);
    assertTrue(form.isFinishing());
    Map<String, Object> org = record("org", "name", name);
    assertEquals("2", org.get("type"));
    // A new registration waits for review with audit status "0".
    assertEquals("0", org.get("auditStatus"));
    assertEquals(a.getId(), ((Number) ((Map<?, ?>) org.get("leader")).get("id")).intValue());
    assertTrue(org.get("logoPathUrl") != null && org.get("licensePathUrl") != null && org.get("imagePathUrl") != null);

    // Hands the form's result to the menu as the system would. The menu then shows the entry for
    // the registered organization (ku) in place of the register entry (kt).
    shadowOf(menu).receiveResult(formRequest, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    assertEquals(View.VISIBLE, menu.findViewById(R.id.ku).getVisibility());
    assertEquals(View.GONE, menu.findViewById(R.id.kt).getVisibility());
    OrgSteps.click(menu.findViewById(R.id.ku));
    Activity reviewing = OrgSteps.next(menu);
    // While the organization is under review, ku opens a page that shows a dialog, and its
    // positive button closes that page.
    OrgSteps.click(OrgSteps.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
    assertTrue(reviewing.isFinishing());
    CharityServer.get().approveOrganization(id(org));

    // b logs in with a new phone, so the next screens act as b.
    LoveUser b = TestSupport.login(TestSupport.newPhone());
    MainActivity mainB = main();
    OrgSteps.click(mainB.findViewById(R.id.iy));
    Activity list = OrgSteps.next(mainB);
    OrgSteps.search(list, name);
    // nh in the first search result opens the organization's page, whose menu item qn leads to the
    // join form.
    OrgSteps.click(OrgSteps.row(list, 0).findViewById(R.id.nh));
    Activity page = OrgSteps.next(list);
    OrgSteps.menu(page, R.id.qn);
    TestSupport.settle(1000);
    Activity apply = OrgSteps.next(page);
    String request = "我想加入" + b.getId();
    ((EditText) apply.findViewById(R.id.i5)).setText(request);
    OrgSteps.click(apply.findViewById(R.id.i6));
    TestSupport.settle(1000);
    assertTrue(apply.isFinishing());
    // The request is stored as pending, with state "0".
    assertEquals("0", record("join", "content", request).get("state"));

    // Saves a back as the stored user, so the menu opened next is a's without a new login.
    AppContext.saveUserToPrefs(a);
    Activity menuA = myOrgMenu();
    assertEquals(View.VISIBLE, menuA.findViewById(R.id.ku).getVisibility());
    OrgSteps.click(menuA.findViewById(R.id.ku));
    Activity manage = OrgSteps.next(menuA);
    OrgSteps.click(manage.findViewById(R.id.jx));
    Activity applications = OrgSteps.next(manage);
    // Only b's request is listed, shown as b's nick followed by the separator that rows() adds.
    assertEquals(b.getNick() + "|", OrgSteps.rows(applications, R.id.hf));
    OrgSteps.click(OrgSteps.row(applications, 0).findViewById(R.id.mr));
    OrgSteps.click(OrgSteps.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
    TestSupport.settle(1000);
    // Agreeing sets the request's state to "1".
    assertEquals("1", record("join", "content", request).get("state"));

    OrgSteps.click(manage.findViewById(R.id.ju));
    Activity members = OrgSteps.next(manage);
    // The leader is listed first, then the accepted member.
    assertEquals(a.getNick() + "|" + b.getNick() + "|", OrgSteps.rows(members, R.id.hf));
    // Selects b's row at index 1 before the delete item, which asks for confirmation.
    OrgSteps.click(OrgSteps.row(members, 1).findViewById(R.id.o8));
    OrgSteps.menu(members, R.id.qr);
    OrgSteps.click(OrgSteps.dialog().getButton(DialogInterface.BUTTON_POSITIVE));
    TestSupport.settle(1000);
    assertEquals(a.getNick() + "|", OrgSteps.rows(members, R.id.hf));
  }

  /** J44: a member without real-name authentication is told so and gets no form. */
  @Test public void registeringNeedsRealName() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    Activity menu = myOrgMenu();
    OrgSteps.click(menu.findViewById(R.id.kt));
    TestSupport.settle(1000);
    // The refusal comes as a dialog, not as a toast.
    assertEquals("实名认证之后才能申请", ((TextView) OrgSteps.dialog().findViewById(android.R.id.message)).getText());
    // started() drains whatever the menu started, and no intent carrying page 36 may be among it.
    assertFalse(OrgSteps.started(menu).contains("page 36|"));
  }

  /** J44: the form asks for a type, then a logo, then (type 3 needs no licence) the image, and sends nothing meanwhile. */
  @Test public void formRefusesWhatIsMissing() throws Exception {
    LoveUser a = TestSupport.login(TestSupport.newPhone());
    CharityServer.get().approveRealName(a.getId());
    Activity form = registerForm(myOrgMenu());
    ((EditText) form.findViewById(R.id.lk)).setText("缺图组织" + a.getId());
    // Submitting without a type is refused first; each later submit names the next missing thing.
    OrgSteps.menu(form, R.id.qu);
    assertEquals("请选择组织类别", OrgSteps.toast());
    chooseType(form, "民间组织");
    OrgSteps.menu(form, R.id.qu);
    assertEquals("请上传Logo", OrgSteps.toast());
    OrgSteps.pick(form, R.id.ll, OrgSteps.picture("logo.jpg"));
    OrgSteps.menu(form, R.id.qu);
    assertEquals("请上传形象图片", OrgSteps.toast());
    TestSupport.settle(500);
    // The settle gives any stray request time to arrive, so null here means nothing was stored.
    assertNull(record("org", "name", "缺图组织" + a.getId()));
  }

  /** J28 from the member list's button: an empty request is refused by the backend; a second one by the join check. */
  @Test public void joinRequestIsCheckedAndSentOnce() throws Exception {
    LoveUser leader = TestSupport.login(TestSupport.newPhone());
    CharityServer.get().approveRealName(leader.getId());
    String name = "月光互助会" + leader.getId();
    // The leader registers through the backend, and the next login switches to a new member.
    int orgId = approvedOrganization(leader, name);
    TestSupport.login(TestSupport.newPhone());
    MainActivity main = main();
    OrgSteps.click(main.findViewById(R.id.iy));
    Activity list = OrgSteps.next(main);
    OrgSteps.search(list, name);
    // nk in the first result opens the organization's member list, which has its own join button,
    // jq.
    OrgSteps.click(OrgSteps.row(list, 0).findViewById(R.id.nk));
    Activity members = OrgSteps.next(list);
    assertEquals(leader.getNick() + "|", OrgSteps.rows(members, R.id.hf));
    OrgSteps.click(members.findViewById(R.id.jq));
    TestSupport.settle(1000);
    Activity apply = OrgSteps.next(members);
    OrgSteps.click(apply.findViewById(R.id.i6));
    TestSupport.settle(1000);
    // An empty request is answered with a toast, and the form stays open.
    assertEquals("请填写申请内容", OrgSteps.toast());
    assertFalse(apply.isFinishing());
    ((EditText) apply.findViewById(R.id.i5)).setText("请让我加入");
    OrgSteps.click(apply.findViewById(R.id.i6));
    TestSupport.settle(1000);
    assertTrue(apply.isFinishing());
    // The stored request must refer to the organization created above.
    assertEquals(orgId, ((Number) ((Map<?, ?>) record("join", "content", "请让我加入").get("mechanism")).get("id")).intValue());

    // The second attempt goes through the organization page's menu. The join check stops it with a
    // toast before any form opens, so no intent with page 15 is started.
    OrgSteps.click(OrgSteps.row(list, 0).findViewById(R.id.nh));
    Activity page = OrgSteps.next(list);
    OrgSteps.menu(page, R.id.qn);
    TestSupport.settle(1000);
    assertEquals("您已提交过申请，请等待审核", OrgSteps.toast());
    assertFalse(OrgSteps.started(page).contains("page 15|"));
  }

  /** J46 refusal and J45 with nothing selected: a refused applicant is no member, and delete asks for a choice. */
  @Test public void refusedApplicantStaysOut() throws Exception {
    // b is created first and a logs in last, so a acts on the screens while b only applies through
    // the backend.
    LoveUser b = TestSupport.login(TestSupport.newPhone());
    LoveUser a = TestSupport.login(TestSupport.newPhone());
    CharityServer.get().approveRealName(a.getId());
    int orgId = approvedOrganization(a, "星火社" + a.getId());
    OkHttpUtils.post().url(ApiUrls.applyJoinMechanismUrl()).addParams("mechanism.id", "" + orgId)
        .addParams("member.id", "" + b.getId()).addParams("content", "拒绝我" + b.getId()).build().execute().body().close();
    Activity menu = myOrgMenu();
    OrgSteps.click(menu.findViewById(R.id.ku));
    Activity manage = OrgSteps.next(menu);
    OrgSteps.click(manage.findViewById(R.id.jx));
    Activity applications = OrgSteps.next(manage);
    OrgSteps.click(OrgSteps.row(applications, 0).findViewById(R.id.mr));
    // The negative button refuses the request, which sets its state to "2".
    OrgSteps.click(OrgSteps.dialog().getButton(DialogInterface.BUTTON_NEGATIVE));
    TestSupport.settle(1000);
    assertEquals("2", record("join", "content", "拒绝我" + b.getId()).get("state"));

    OrgSteps.click(manage.findViewById(R.id.ju));
    Activity members = OrgSteps.next(manage);
    assertEquals(a.getNick() + "|", OrgSteps.rows(members, R.id.hf));
    // Delete with no row selected is refused with a toast.
    OrgSteps.menu(members, R.id.qr);
    assertEquals("请选择要删除的成员", OrgSteps.toast());
  }

  /** The pages nothing opens (map, add/edit, manage, manage members, accept members) still open. */
  @Test public void unusedPagesOpen() throws Exception {
    TestSupport.login(TestSupport.newPhone());
    // Each page is opened by its number with an empty argument bundle, the same way
    // SimpleBackActivity is started elsewhere.
    for (int page : new int[] {11, 16, 17, 18, 19, 20}) {
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleBackActivity.class)
          .putExtra("BUNDLE_KEY_PAGE", page).putExtra("BUNDLE_KEY_ARGS", new android.os.Bundle());
      Activity shown = Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
      TestSupport.settle(500);
      // A child in the container cl shows that the page put its content in.
      assertTrue("page " + page, ((android.view.ViewGroup) shown.findViewById(R.id.cl)).getChildCount() > 0);
    }
  }
}
