/*
 * Dialog button handler that asks the receiver to open the message. It uses the receiver's title,
 * alert text, business type and id as they stand when the button is tapped, not when the listener
 * was built, and it ignores the which argument.
 */
package com.zy.xab.broadcast;

import android.content.Context;
import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final Context context;
    final JPushReceiver receiver;

    ConfirmClickListener(JPushReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        receiver.openMessage(context, receiver.notificationTitle, receiver.alertText, receiver.businessType, receiver.businessId);
    }
}
