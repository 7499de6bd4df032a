/*
 * Positive-button listener for the new-message alert raised by NewMessageHandler. A click passes
 * the message sender's id, from EMMessage.getFrom, to AppRouter.loadUserById using the application
 * instance.
 */
package com.zy.xab.common;

import android.content.DialogInterface;

import com.hyphenate.chat.EMMessage;

class MessageClickListener implements DialogInterface.OnClickListener {
    final NewMessageHandler owner;
    final EMMessage message;

    MessageClickListener(NewMessageHandler owner, EMMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppRouter.loadUserById(AppContext.instance, message.getFrom());
    }
}
