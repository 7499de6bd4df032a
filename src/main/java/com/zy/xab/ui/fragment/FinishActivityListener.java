/*
 * Dialog button listener that closes the activity hosting the fragment of the ManageOrgCallback it
 * was built with.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {
    final ManageOrgCallback callback;

    FinishActivityListener(ManageOrgCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        callback.fragment.getActivity().finish();
    }
}
