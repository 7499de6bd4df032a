/*
 * Shows custom-layout toasts with repeat suppression, plus small static helpers for file names and
 * SDK checks. Every showToast, showShortToast and showFormattedToast overload resolves its text,
 * fills in default duration, icon and gravity, and ends in showToast(String, int, int, int). That
 * method inflates R.layout.fj, sets the text and optional icon, and skips a repeat of the same
 * text, compared ignoring case, within 2000 ms. lastMessage and lastShownTime are static and
 * shared by all callers.
 */
package com.zy.xab.common;

import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zy.xab.R;

public class ToastUtil {
    private static String lastMessage = "";

    /**
     * Updated only when a toast is actually shown; it is compared with the current time to decide
     * whether a repeat is allowed.
     */
    private static long lastShownTime;

    /**
     * Returns the text after the last '/', so "a/b/c.png" gives "c.png". A string with no slash
     * yields index 0 and is returned whole.
     */
    public static String fileNameFromUrl(String url) {
        int index = url.lastIndexOf('/') + 1;
        return index == -1 ? System.currentTimeMillis() + ".jpeg" : url.substring(index);
    }

    /**
     * Long duration, bottom gravity.
     */
    public static void showToast(int resId) {
        // Icon 0 means no icon.
        showToast(resId, Toast.LENGTH_LONG, 0);
    }

    public static void showToast(int resId, int duration, int icon) {
        showToast(resId, duration, icon, Gravity.BOTTOM);
    }

    /**
     * Resolves the resource through the application context; an unknown id throws
     * Resources.NotFoundException.
     */
    public static void showToast(int resId, int duration, int icon, int gravity) {
        String msg = AppContext.getContext().getString(resId);
        showToast(msg, duration, icon, gravity);
    }

    /**
     * Short duration, no icon and bottom gravity; params become the format arguments of the string
     * resource.
     */
    public static void showFormattedToast(int resId, Object... params) {
        showFormattedToast(resId, Toast.LENGTH_SHORT, 0, Gravity.BOTTOM, params);
    }

    public static void showFormattedToast(int resId, int duration, int icon, int gravity, Object... params) {
        String msg = AppContext.getContext().getString(resId, params);
        showToast(msg, duration, icon, gravity);
    }

    /**
     * The version helpers compare SDK_INT against API 11 (Honeycomb), 12 (Honeycomb MR1) and 16
     * (Jelly Bean).
     */
    public static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static void showShortToast(int resId) {
        showToast(resId, Toast.LENGTH_SHORT, 0);
    }

    public static void showToast(String msg) {
        showToast(msg, Toast.LENGTH_LONG, 0, Gravity.BOTTOM);
    }

    public static boolean isHoneycombMr1OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }

    public static void showShortToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT, 0, Gravity.BOTTOM);
    }

    public static boolean isJellyBeanOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static void showToast(String msg, int duration, int icon, int gravity) {
        // Null or empty text shows nothing and leaves the repeat-tracking state unchanged.
        if (msg == null || msg.equalsIgnoreCase("")) {
            return;
        }

        // For example, "Saved" at t=0 followed by "saved" at t=1500 is dropped, while at t=2500 it
        // shows. A different text always shows at once.
        long current = System.currentTimeMillis();
        // If last message was not the same, or more than 2 seconds has passed.
        if (!msg.equalsIgnoreCase(lastMessage) || Math.abs(current - lastShownTime) > 2000) {
            // Inflate the view.
            View v = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.fj, null);
            TextView text = (TextView) v.findViewById(R.id.qh);
            text.setText(msg);
            // With icon 0 the icon view keeps whatever visibility the layout gives it.
            if (icon != 0) {
                ((ImageView) v.findViewById(R.id.qg)).setImageResource(icon);
                ((ImageView) v.findViewById(R.id.qg)).setVisibility(View.VISIBLE);
            }
            Toast toast = new Toast(AppContext.getContext());
            toast.setView(v);

            // Center gravity sits exactly centered. Any other gravity is shifted 35 px on the y
            // axis from the anchored edge.
            if (gravity == Gravity.CENTER) {
                toast.setGravity(gravity, 0, 0);
            } else {
                toast.setGravity(gravity, 0, 35);
            }
            toast.setDuration(duration);
            toast.show();
            // Recorded only when a toast really appears, so suppressed calls do not extend the
            // 2-second window.
            lastMessage = msg;
            lastShownTime = System.currentTimeMillis();
        }
    }
}
