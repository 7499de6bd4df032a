/*
 * Keeps one app-wide weak reference to the last Activity passed in, so other code can reach the
 * current screen without keeping it alive.
 */
package com.zy.xab.common;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityTracker {

    private static ActivityTracker instance = new ActivityTracker();
    private WeakReference<Activity> activityRef;

    private ActivityTracker() {
    }

    public static ActivityTracker getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        // Gives null before any setActivity call and after the Activity has been garbage
        // collected.
        return activityRef != null ? activityRef.get() : null;
    }

}
