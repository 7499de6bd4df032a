/*
 * Confirm-step handler of the cancel flow: it sends processApply with the fragment's current
 * record id, and CancelGetLoveCallback applies the result.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

import com.zy.xab.api.LoveApi;

class CancelGetLoveConfirmListener implements DialogInterface.OnClickListener {

    final CancelGetLoveListener parent;

    CancelGetLoveConfirmListener(CancelGetLoveListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoveApi.processApply(parent.fragment.applyReceive.getId(), new CancelGetLoveCallback(this));
    }
}
