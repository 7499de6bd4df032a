/*
 * Approve choice of the join dialog. It marks the application with state "1", sends that state to
 * the server, and redraws the row through the saved holder.
 */
package com.zy.xab.adapter;

import android.content.DialogInterface;

class ApproveChoiceListener implements DialogInterface.OnClickListener {
    final ApplyToJoinConfirmListener parent;

    ApproveChoiceListener(ApplyToJoinConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        parent.org.setState("1");
        parent.host.submitState(parent.org, "1");
        parent.host.bindStateView(parent.holder, parent.org);
    }
}
