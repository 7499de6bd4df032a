/*
 * Handles a what of 1 carrying an EMMessage by showing a system alert titled "You have 1 new
 * message". Its text formats R.string.js with the sender name from AppRouter.getSenderName. The
 * "View" button gets a MessageClickListener for that message, "Ignore" gets none, and all other
 * messages are dropped.
 */
package com.zy.xab.common;

import android.os.Handler;
import android.os.Message;

import com.hyphenate.chat.EMMessage;
import com.zy.xab.R;

class NewMessageHandler extends Handler {
    final AppContext context;

    NewMessageHandler(AppContext context) {
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && msg.obj != null) {
            EMMessage message = (EMMessage) msg.obj;

            DialogUtil.createSystemAlertDialog(
                    AppContext.instance.getApplicationContext(),
                    "您有1条新消息",
                    context.getString(R.string.js, AppRouter.getSenderName(AppContext.instance, message)),
                    "查看", "忽略",
                    new MessageClickListener(this, message), null).show();
        }
    }
}
