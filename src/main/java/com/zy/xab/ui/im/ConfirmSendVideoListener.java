/*
 * Dialog button handler that closes the dialog and then tells the recorder activity to send its
 * video, passing null as the argument.
 */
package com.zy.xab.ui.im;

import android.content.DialogInterface;

class ConfirmSendVideoListener implements DialogInterface.OnClickListener {
    final RecorderVideoActivity activity;

    ConfirmSendVideoListener(RecorderVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.sendVideo(null);
    }
}
