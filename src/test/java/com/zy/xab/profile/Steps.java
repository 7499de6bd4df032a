/*
 * Static helpers the profile tests share to act as the user and as the camera, gallery and crop
 * apps. Pages are built with Robolectric as SimpleBackActivity, either fresh from a SimpleBackPage
 * (open) or from an intent another page started (follow). Each action that may post work is
 * followed by idle, so the main looper's queued messages run before assertions. The app answers
 * each take the activity's next started-for-result intent and reply with a small JPEG from
 * picture. They must therefore run right after the action that starts the request. withText and
 * find walk the view tree depth first, and member looks up a backend row by id.
 */
package com.zy.xab.profile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.ui.SimpleBackActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.CharityServer;

/** What a user does on the profile pages, and what the camera, gallery and crop apps answer. */
final class Steps {

  private Steps() {
  }

  /** Opens a page as the app does, through SimpleBackActivity. */
  static Activity open(SimpleBackPage page) {
    // BUNDLE_KEY_PAGE carries the page's int value, which selects what SimpleBackActivity shows.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleBackActivity.class)
        .putExtra("BUNDLE_KEY_PAGE", page.getValue());
    return Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
  }

  /** Opens the page the given activity started (for a result or not). */
  static Activity follow(Intent intent) {
    // Always builds SimpleBackActivity whatever component the intent names; the intent's extras
    // select the page.
    return Robolectric.buildActivity(SimpleBackActivity.class, intent).setup().get();
  }

  /** Taps a view, then lets the main looper run (butterknife re-enables clicks in a post). */
  static void tap(View view) {
    view.performClick();
    idle();
  }

  static void idle() {
    // Runs the messages already due on the main looper; delayed ones stay queued.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Taps a toolbar menu item. */
  static void menu(Activity activity, int id) {
    ((BaseActivity) activity).getToolbar().getMenu().performIdentifierAction(id, 0);
    idle();
  }

  /** The text of the last toast (ToastUtil shows its text in a custom view). */
  static String toast() {
    // Falls back to the toast's plain text when there is no toast or it has no custom view;
    // otherwise reads R.id.qh inside that view.
    if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
      return ShadowToast.getTextOfLatestToast();
    }
    return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.qh)).getText().toString();
  }

  static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /** Taps the view showing the text in the last dialog (the action sheet's buttons). */
  static void choose(String label) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    // The whole decor view is searched, so the first TextView with exactly this text, in
    // depth-first order, is tapped.
    if (!tapText(dialog.getWindow().getDecorView(), label)) {
      throw new AssertionError("no " + label + " in the dialog");
    }
    idle();
  }

  static boolean tapText(View view, String label) {
    TextView found = withText(view, label);
    if (found != null) {
      found.performClick();
    }
    return found != null;
  }

  /** The view showing exactly the text, or null. */
  static TextView withText(View view, String label) {
    // contentEquals compares the full text, so "相册" does not match "我的相册"; the view is tested
    // before its children and the first match wins.
    if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = withText(((ViewGroup) view).getChildAt(i), label);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  static <T extends View> T find(View view, Class<T> type) {
    // Returns the view itself when it is of the type, else the first match among its descendants
    // in depth-first order, or null.
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T found = find(((ViewGroup) view).getChildAt(i), type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** A small JPEG the test writes, as a photo on the phone. */
  static File picture(String name) throws Exception {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
    // A 40×30 all-black RGB image saved as JPEG; a second call with the same name replaces the
    // earlier file.
    ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", file);
    return file;
  }

  /** The gallery app answers the pick the activity asked for with the picture. */
  static void galleryAnswers(Activity activity, File picture) {
    IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
        new Intent().setData(Uri.fromFile(picture)));
    idle();
  }

  /** The camera app writes its photo to the file the app named and answers OK. */
  static void cameraAnswers(Activity activity) throws Exception {
    IntentForResult shot = shadowOf(activity).getNextStartedActivityForResult();
    if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(shot.intent.getAction())) {
      throw new AssertionError("not the camera: " + shot.intent);
    }
    // the output is a media-store entry whose file is the DATA the app put in it
    File file = new File(Phone.gallery.inserted.get(Phone.gallery.inserted.size() - 1));
    // Creates the folder, since it may not exist yet.
    file.getParentFile().mkdirs();
    Files.copy(picture("shot.jpg").toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
    // No data intent: the app is expected to read the photo from the file it named.
    shadowOf(activity).receiveResult(shot.intent, Activity.RESULT_OK, null);
    idle();
  }

  /** The crop app writes the cropped picture where the app asked and answers OK. */
  static File cropAnswers(Activity activity) throws Exception {
    IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
    if (!"com.android.camera.action.CROP".equals(crop.intent.getAction())) {
      throw new AssertionError("not the crop: " + crop.intent);
    }
    // The crop output is written to the path of the EXTRA_OUTPUT URI, which is returned so the
    // caller can check that same file.
    File out = new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
    Files.copy(picture("cropped.jpg").toPath(), out.toPath(), StandardCopyOption.REPLACE_EXISTING);
    shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
    idle();
    return out;
  }

  /** The member's row as the backend holds it. */
  static Map<String, Object> member(int id) {
    for (Map<String, Object> m : CharityServer.get().records("member")) {
      // Ids are read through Number because the row may hold any numeric type; an unknown id fails
      // with an AssertionError instead of returning null.
      if (((Number) m.get("id")).intValue() == id) {
        return m;
      }
    }
    throw new AssertionError("no member " + id);
  }
}
