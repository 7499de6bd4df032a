/*
 * Row click handler for XabMessageAdapter. It routes the message by type and linked id, then sends
 * a state update of 1. The update's callback sets the message state and recolours the row's title
 * and content views with textColor.
 */
package com.zy.xab.adapter;

import android.view.View;
import android.widget.TextView;

import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.user.XabMessage;

class XabMessageClickListener implements View.OnClickListener {

    final XabMessageAdapter owner;
    final XabMessage xabMessage;
    final TextView titleView;
    /**
     * Holds the state-"1" colour, so a message marked as 1 looks the way bindItem would draw it.
     */
    final int textColor;
    final TextView contentView;

    XabMessageClickListener(XabMessageAdapter owner, XabMessage xabMessage, TextView nu,
                            int textColor, TextView nv) {
        this.owner = owner;
        this.xabMessage = xabMessage;
        this.titleView = nu;
        this.textColor = textColor;
        this.contentView = nv;
    }

    @Override
    public void onClick(View v) {
        // Routing starts before the state update is sent, and the update is sent for every type,
        // including those that handleMessageType does nothing for.
        owner.handleMessageType(xabMessage.getType(), xabMessage.getLinkBusinessId());
        LoveApi.updateMessageState(xabMessage.getId(), 1,
                new MessageTextColorCallback(XabMessageClickListener.this));
    }
}
