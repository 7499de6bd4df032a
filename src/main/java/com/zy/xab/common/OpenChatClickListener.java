/*
 * A snackbar action used on the chat screen for a message from someone other than the open
 * conversation; a tap opens that sender through AppRouter by sender id.
 */
package com.zy.xab.common;

import android.view.View;

import com.hyphenate.chat.EMMessage;

class OpenChatClickListener implements View.OnClickListener {

    final ImMessageListener listener;
    final EMMessage message;

    OpenChatClickListener(ImMessageListener imMessageListener, EMMessage message) {
        this.listener = imMessageListener;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        AppRouter.loadUserById(AppContext.instance, message.getFrom());
    }
}
