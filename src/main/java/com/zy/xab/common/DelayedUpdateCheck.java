/*
 * A Runnable that UpdateChecker.postCheckUpdate schedules with a delay. When it runs, it builds a
 * fresh UpdateChecker from the three captured values and calls startCheck, so both the progress
 * dialog and the network request wait until the delay has passed.
 */
package com.zy.xab.common;

import android.content.Context;

final class DelayedUpdateCheck implements Runnable {
    final Context context;
    final boolean showProgress;
    final boolean showOptionalUpdate;

    DelayedUpdateCheck(Context context, boolean showProgress, boolean showOptionalUpdate) {
        this.context = context;
        this.showProgress = showProgress;
        this.showOptionalUpdate = showOptionalUpdate;
    }

    @Override
    public void run() {
        UpdateChecker updateChecker = new UpdateChecker(context, showProgress, showOptionalUpdate);
        updateChecker.startCheck();
    }
}
