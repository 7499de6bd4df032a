/*
 * Listener for the acknowledge button shown after a successful real-name submission: it returns
 * RESULT_OK with EDIT_TARGET_KEY set to EDIT_TARGET_VALUE_AUTHENTICATION and finishes the
 * activity. It reaches the activity through the callback, that callback's handler and the
 * handler's fragment.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class RealNameSuccessClickListener implements DialogInterface.OnClickListener {

    final RealNameSubmitCallback callback;

    RealNameSuccessClickListener(RealNameSubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent data = new Intent();
        data.putExtra("EDIT_TARGET_KEY", "EDIT_TARGET_VALUE_AUTHENTICATION");
        callback.fragment.fragment.getActivity().setResult(Activity.RESULT_OK, data);
        callback.fragment.fragment.getActivity().finish();
    }
}
