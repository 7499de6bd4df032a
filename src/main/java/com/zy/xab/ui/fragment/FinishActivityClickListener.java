/*
 * Button handler for the eligibility-check error dialog in RegisterOrgCheckCallback; any button
 * closes the activity that hosts the callback's fragment.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

class FinishActivityClickListener implements DialogInterface.OnClickListener {
    final RegisterOrgCheckCallback callback;

    FinishActivityClickListener(RegisterOrgCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.fragment.getActivity().finish();
    }
}
