/*
 * Static helpers for the wish tests, in three groups. Records are made straight on the backend
 * (picture files, wishes, loves) through the app's HTTP client and ApiUrls, then approved through
 * CharityServer. For navigation, page builds an intent, open builds the activity it names with
 * Robolectric, and next reads the intent that activity went on to start, which can be passed back
 * to open. The rest read or drive views: rows, labels, toasts and the picture selector. The class
 * keeps no state of its own.
 */
package com.zy.xab.wish;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.ApiUrls;
import com.zy.xab.common.AppContext;
import com.zy.xab.media.SelectImageActivity;
import com.zy.xab.ui.DetailActivity;
import com.zy.xab.ui.SimpleBackActivity;
import com.zy.xab.widget.ImagesSelector;

import java.io.File;
import java.nio.file.Files;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.CharityServer;

/** Steps shared by the wish tests: records made on the backend, pages opened as the app opens them. */
final class WishSteps {

  /**
   * Only static helpers; no instances.
   */
  private WishSteps() {
  }

  /** A picture file with its own content, as the gallery would hand one over. */
  static File picture(String name) throws Exception {
    // Lives in the app's external files directory; the content "picture " plus the name makes each
    // name's file distinct, e.g. picture("lost") writes "picture lost" to lost.png, and the same
    // name rewrites the same file.
    File f = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name + ".png");
    Files.write(f.toPath(), ("picture " + name).getBytes());
    return f;
  }

  /** A wish of the owner with one picture, saved on the backend; approved by staff when asked. */
  static LoveWish wish(LoveUser owner, String title, String type, boolean approve) throws Exception {
    // The picture is named after the title, so two wishes with the same title share and rewrite
    // one file.
    File f = picture(title);
    // Sent as multipart with the picture under pictures[0].pictureFile and nameType fixed at "0";
    // execute() blocks until the backend answers.
    String body = OkHttpUtils.post().url(ApiUrls.saveWishUrl())
        .addParams("member.id", String.valueOf(owner.getId())).addParams("title", title)
        .addParams("type", type).addParams("nameType", "0").addParams("content", title + " content")
        .addFile("pictures[0].pictureFile", f.getName(), f).build().execute().body().string();
    // The anonymous TypeToken subclass keeps the generic arguments, so Gson builds
    // ApiResponse<LoveWish, Object>, and the wish is its result object.
    LoveWish w = AppContext.getGson().<ApiResponse<LoveWish, Object>>fromJson(body,
        new TypeToken<ApiResponse<LoveWish, Object>>() { }.getType()).getResultObject();
    // Without approve, the wish is left as the backend stored it; approval goes to CharityServer
    // directly, not through any screen.
    if (approve) {
      CharityServer.get().approveWish(w.getId());
    }
    return w;
  }

  /** A love (type "1" fruit, "2" volunteer) the giver offers to a wish, approved by staff; returns its id. */
  static int donation(LoveUser giver, int wishId, String title, String type) throws Exception {
    // The love is tied to the wish by wishId, with quantity 1 and unitIntegral 3; the giver goes
    // under xabMember.id, where a wish uses member.id.
    String body = OkHttpUtils.post().url(ApiUrls.saveLoveUrl())
        .addParams("xabMember.id", String.valueOf(giver.getId())).addParams("title", title)
        .addParams("type", type).addParams("nameType", "0").addParams("quantity", "1")
        .addParams("unitIntegral", "3").addParams("content", "for you")
        .addParams("wishId", String.valueOf(wishId)).build().execute().body().string();
    int id = AppContext.getGson().<ApiResponse<GiveLove, Object>>fromJson(body,
        new TypeToken<ApiResponse<GiveLove, Object>>() { }.getType()).getResultObject().getId();
    // Unlike wish(), approval is not optional: every love made here is approved before its id is
    // returned.
    CharityServer.get().approveLove(id);
    return id;
  }

  /**
   * Builds the intent SimpleBackActivity reads, with the page value under BUNDLE_KEY_PAGE and args
   * under BUNDLE_KEY_ARGS. The first publish test checks the same page key on the intent the list
   * started; args may be null, as form() passes.
   */
  static Intent page(SimpleBackPage page, Bundle args) {
    return new Intent(RuntimeEnvironment.getApplication(), SimpleBackActivity.class)
        .putExtra("BUNDLE_KEY_PAGE", page.getValue()).putExtra("BUNDLE_KEY_ARGS", args);
  }

  /** Opens an activity from the intent the app started and lets its first requests answer. */
  static BaseActivity open(Intent started) throws InterruptedException {
    // Only an intent naming DetailActivity opens as DetailActivity; any other, whatever its
    // component, is built as SimpleBackActivity. An intent without a component throws here.
    Class<? extends BaseActivity> c = DetailActivity.class.getName().equals(started.getComponent().getClassName())
        ? DetailActivity.class : SimpleBackActivity.class;
    // setup() takes the activity through create, start and resume, so its views and toolbar menu
    // exist before settle runs.
    BaseActivity a = Robolectric.buildActivity(c, started).setup().get();
    TestSupport.settle(1500);
    return a;
  }

  static Intent next(FragmentActivity from) {
    // Robolectric removes the intent from its started queue as it returns it, so each started
    // activity is read once, and null comes back when nothing more was started.
    return shadowOf(from).getNextStartedActivity();
  }

  static void menu(BaseActivity a, int id) {
    // Runs the toolbar item's action as a tap would, without the menu being shown.
    a.getToolbar().getMenu().performIdentifierAction(id, 0);
  }

  /** The row view at an adapter position, after laying the list out. */
  static View row(FragmentActivity a, int position) {
    RecyclerView rv = (RecyclerView) a.findViewById(R.id.i8);
    // A RecyclerView under Robolectric has no size, so it is measured and laid out at an exact
    // 1080×6000 px to bind its rows; a position outside what fits gives a null holder and the call
    // throws.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 6000);
    return rv.findViewHolderForAdapterPosition(position).itemView;
  }

  /** The label of the row that shows the view with the id. */
  static String label(FragmentActivity a, int id) {
    // Relies on the label being the first child of the view's parent and on that child being a
    // TextView.
    return ((TextView) ((ViewGroup) a.findViewById(id).getParent()).getChildAt(0)).getText().toString();
  }

  static String text(View parent, int id) {
    return ((TextView) parent.findViewById(id)).getText().toString();
  }

  /** The text of the latest toast (the app's toasts carry their own view). */
  static String toast() {
    Toast t = ShadowToast.getLatestToast();
    // Reads the text from qh in the app's own toast view rather than a plain toast message; gives
    // null when no toast has been shown.
    return t == null ? null : text(t.getView(), R.id.qh);
  }

  /** Adds pictures through the selector's own picker run: the picker's result is the files given. */
  static void addPictures(FragmentActivity form, File... files) {
    ImagesSelector selector = (ImagesSelector) form.findViewById(R.id.ht);
    // The selector's last child is taken as its add button; clicking it starts the picker, whose
    // intent next() then takes.
    selector.getChildAt(selector.getChildCount() - 1).performClick();
    // The picker is only created, not resumed, and the files go straight into its selection list
    // as if chosen; onImageSelected is called only once all of them are in, and then the picker is
    // closed.
    SelectImageActivity picker = Robolectric.buildActivity(SelectImageActivity.class, next(form)).create().get();
    for (File f : files) {
      picker.getImageSelector().getPaths().add(f.getPath());
    }
    selector.onImageSelected();
    picker.finish();
  }
}
