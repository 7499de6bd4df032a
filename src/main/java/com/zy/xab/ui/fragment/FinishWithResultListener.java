/*
 * Dialog button listener that reports RESULT_OK to the calling screen and then closes the activity
 * holding the fragment of its FruitApplyCallback.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class FinishWithResultListener implements DialogInterface.OnClickListener {
    final FruitApplyCallback owner;

    FinishWithResultListener(FruitApplyCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent result = new Intent();
        // The result must be set before finish so that the caller's onActivityResult receives
        // RESULT_OK. The intent carries no extras.
        owner.outerFragment.getActivity().setResult(Activity.RESULT_OK, result);
        owner.outerFragment.getActivity().finish();
    }
}
