/*
 * Dialog button handler that deletes the recorded file at the activity's videoPath, when a path is
 * set and the file exists, then finishes the activity.
 */
package com.zy.xab.ui.im;

import android.content.DialogInterface;

import java.io.File;

class DiscardVideoListener implements DialogInterface.OnClickListener {

    final RecorderVideoActivity activity;

    DiscardVideoListener(RecorderVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.videoPath != null) {
            File file = new File(activity.videoPath);
            if (file.exists()) {
                file.delete();
            }
        }
        // The result of delete is ignored, and the activity finishes either way.
        activity.finish();
    }
}
