/*
 * Runs when the confirm dialog reports a click. It sends the request for the volunteer apply's id,
 * with a callback that reaches back through this listener to the adapter, item and row.
 */
package com.zy.xab.adapter;

import android.content.DialogInterface;

import com.zy.xab.api.LoveApi;

class CancelConfirmListener implements DialogInterface.OnClickListener {

    final ApplyVolunteerCancelListener owner;

    CancelConfirmListener(ApplyVolunteerCancelListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoveApi.loadApplyDetail(owner.applyVolunteer.getId(), new CancelApplyCallback(this));
    }
}
