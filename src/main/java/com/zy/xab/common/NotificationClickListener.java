/*
 * A snackbar action that opens the sender of the given IM message through AppRouter, looked up by
 * the message's sender id.
 */
package com.zy.xab.common;

import android.view.View;

import com.hyphenate.chat.EMMessage;

class NotificationClickListener implements View.OnClickListener {
    final ImMessageListener listener;
    final EMMessage message;

    NotificationClickListener(ImMessageListener imMessageListener, EMMessage message) {
        this.listener = imMessageListener;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        AppRouter.loadUserById(AppContext.instance, message.getFrom());
    }
}
