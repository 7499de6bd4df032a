/*
 * Static helpers that read the installed package's version from PackageManager, convert dp to
 * pixels with the display metrics, hide the soft keyboard for a view's window and put plain text
 * on the clipboard. All but hideSoftInput take their Context from AppContext.getContext, so
 * callers pass none.
 */
package com.zy.xab.common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * App-wide helpers: version of the installed package, dp conversion, soft keyboard and clipboard.
 */
public final class AppUtil {

    /**
     * Private so the class only serves its static methods.
     */
    private AppUtil() {
    }

    private static PackageInfo getPackageInfo() {
        Context context = AppContext.getContext();
        try {
            // Flags 0 asks for the basic package record. A missing package gives null, which both
            // version getters turn into a default.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * versionName of this package, "" when it can't be read.
     */
    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        if (info == null || info.versionName == null) {
            return "";
        }
        return info.versionName;
    }

    /**
     * versionCode of this package, 0 when it can't be read.
     */
    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static float dpToPx(float dp) {
        // Scales by screen density: 16dp on a density-2.0 screen gives 32px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                AppContext.getContext().getResources().getDisplayMetrics());
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The window token names the window the view is attached to.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) AppContext.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The clip has a null label and replaces whatever the clipboard held.
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }
}
