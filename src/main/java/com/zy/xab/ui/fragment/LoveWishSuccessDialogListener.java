/*
 * Listener for the success dialog. Any click finishes the activity. Only when editingWish is set
 * does it first broadcast the my-wish refresh action and set RESULT_OK with an empty Intent.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

final class LoveWishSuccessDialogListener implements DialogInterface.OnClickListener {

    final LoveWishSubmitCallback callback;

    LoveWishSuccessDialogListener(LoveWishSubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (callback.handler.fragment.editingWish != null) {
            callback.handler.fragment.getActivity().sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_MY_WISH_REFRESH"));
            Intent data = new Intent();
            callback.handler.fragment.getActivity().setResult(Activity.RESULT_OK, data);
        }
        callback.handler.fragment.getActivity().finish();
    }
}
