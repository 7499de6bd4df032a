/*
 * Dialog button handler that only finishes the recorder activity; it does not dismiss the dialog
 * or touch the video file.
 */
package com.zy.xab.ui.im;

import android.content.DialogInterface;

class DismissRecorderListener implements DialogInterface.OnClickListener {
    final RecorderVideoActivity activity;

    DismissRecorderListener(RecorderVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
