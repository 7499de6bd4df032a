/*
 * Reject choice of the join dialog. It marks the application with state "2", sends that state to
 * the server, and redraws the row through the saved holder.
 */
package com.zy.xab.adapter;

import android.content.DialogInterface;

class RejectChoiceListener implements DialogInterface.OnClickListener {
    final ApplyToJoinConfirmListener parent;

    RejectChoiceListener(ApplyToJoinConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        parent.org.setState("2");
        parent.host.submitState(parent.org, "2");
        parent.host.bindStateView(parent.holder, parent.org);
    }
}
