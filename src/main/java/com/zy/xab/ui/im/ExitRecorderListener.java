/*
 * Dialog button handler that only finishes the recorder activity, leaving the dialog and any
 * recorded video file untouched.
 */
package com.zy.xab.ui.im;

import android.content.DialogInterface;

class ExitRecorderListener implements DialogInterface.OnClickListener {
    final RecorderVideoActivity activity;

    ExitRecorderListener(RecorderVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
