/*
 * Dialog button handler that sends the confirm-receipt request for the fragment's current
 * apply-receive record and passes the reply to ConfirmReceiveCallback.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

import com.zy.xab.api.LoveApi;

class ConfirmReceiveClickListener implements DialogInterface.OnClickListener {
    final MyLoveLogisticsDetailBottomFragment fragment;

    ConfirmReceiveClickListener(MyLoveLogisticsDetailBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index `which` is not checked, so any button wired to this listener sends the
        // request; fragment.logistics must already be loaded.
        LoveApi.loadApply(fragment.logistics.getXabApplyReceive().getId(), new ConfirmReceiveCallback(this));
    }
}
