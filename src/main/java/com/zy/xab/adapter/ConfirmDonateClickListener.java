/*
 * Dialog button handler that sends an accept or decline decision for one donation to LoveApi. It
 * passes itself to a DonateCallback, which reads the stored ids, flag, views and score when the
 * reply arrives. GiveLoveAuditClickListener creates one instance per dialog button, and the two
 * differ only in accept.
 */
package com.zy.xab.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.TextView;

import com.zy.xab.api.LoveApi;

class ConfirmDonateClickListener implements DialogInterface.OnClickListener {

    final GiveLoveAdapter3 adapter;
    final int wishId;
    final int userId;
    final int giveLoveId;
    /**
     * True for the agree button and false for decline; DonateCallback uses it to choose between
     * marking the row declined and opening the love-fruit page.
     */
    final boolean accept;
    final Context context;
    final TextView view;
    final Button button;
    final int unitScore;

    ConfirmDonateClickListener(GiveLoveAdapter3 adapter, int wishId, int userId, int giveLoveId, boolean accept, Context context, TextView textView, Button button, int score) {
        this.adapter = adapter;
        this.wishId = wishId;
        this.userId = userId;
        this.giveLoveId = giveLoveId;
        this.accept = accept;
        this.context = context;
        this.view = textView;
        this.button = button;
        this.unitScore = score;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is not read: each button has its own instance, so accept already records which one
        // was pressed.
        LoveApi.updateLoveState(wishId, userId, giveLoveId, accept, new DonateCallback(this));
    }

}
