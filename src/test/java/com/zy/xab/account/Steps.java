/*
 * Small steps the account tests share, built on Robolectric shadows. click taps and then drains
 * the main looper; toast, message and confirm read or answer what the app last showed. main and
 * next build activities the way the app would reach them, and page reads the SimpleBack page
 * number from an intent. restartApp imitates a new process on the same storage so that start-up
 * code runs again against saved data.
 */
package com.zy.xab.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.zy.xab.R;
import com.zy.xab.TestSupport;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;
import com.zy.xab.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Steps the account tests share: taps, toasts, dialogs, the main page and a later start of the app. */
final class Steps {

  private Steps() {
  }

  /** A tap; idling lets the debounced click listeners take the next tap. */
  static void click(View v) {
    v.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  static void click(Activity a, int id) {
    click(a.findViewById(id));
  }

  static String text(Activity a, int id) {
    return ((TextView) a.findViewById(id)).getText().toString();
  }

  /** The text of the latest toast (ToastUtil shows it in its own view). */
  static String toast() {
    Toast t = ShadowToast.getLatestToast();
    // The text is read from R.id.qh inside the toast's custom view; null means no toast has been
    // shown since the last reset.
    return t == null ? null : ((TextView) t.getView().findViewById(R.id.qh)).getText().toString();
  }

  /** ToastUtil drops a repeat of the last text within 2 s; a new process starts without one. */
  static void freshToasts() {
    ReflectionHelpers.setStaticField(ToastUtil.class, "lastMessage", "");
  }

  static AlertDialog dialog() {
    // Robolectric keeps only the latest dialog, so message and confirm always act on the one most
    // recently shown.
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  static String message() {
    return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
  }

  static void confirm() {
    click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
  }

  static MainActivity main() throws InterruptedException {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    // A short settle lets the replies requested as the main page starts reach it before the test
    // reads anything.
    TestSupport.settle(300);
    return main;
  }

  /** Builds the activity the given one started last. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T next(Activity from) throws Exception {
    Intent intent = shadowOf(from).getNextStartedActivity();
    // Works only for an explicit intent that names its class; the intent is also passed on, so its
    // extras reach the new activity.
    Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
    return Robolectric.buildActivity(c, intent).setup().get();
  }

  static int page(Intent simpleBack) {
    // -1 marks an intent that carries no page number.
    return simpleBack.getIntExtra("BUNDLE_KEY_PAGE", -1);
  }

  /** A later start of the app (a new process): a new AppContext on the same storage runs its onCreate. */
  static void restartApp() {
    final AppContext app = new AppContext();
    // The wrapper reuses the running application's base context, so the new instance sees the same
    // preferences and files, while getApplicationContext returns the new instance.
    Context base = new ContextWrapper(RuntimeEnvironment.getApplication().getBaseContext()) {
      @Override public Context getApplicationContext() {
        return app;
      }
    };
    // attach is not public API, so it is called by reflection; it must run before onCreate, which
    // needs a base context.
    ReflectionHelpers.callInstanceMethod(Application.class, app, "attach", ClassParameter.from(Context.class, base));
    app.onCreate();
  }
}
