/*
 * Dialog button handler with the same effect as ConfirmSendVideoListener: it dismisses the dialog,
 * then calls sendVideo(null) on the recorder activity.
 */
package com.zy.xab.ui.im;

import android.content.DialogInterface;

class SendVideoListener implements DialogInterface.OnClickListener {
    final RecorderVideoActivity activity;

    SendVideoListener(RecorderVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.sendVideo(null);
    }
}
