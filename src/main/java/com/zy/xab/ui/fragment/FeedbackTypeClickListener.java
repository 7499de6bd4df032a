/*
 * Handles a pick in the feedback type dialog. It shows types[i] in mChooseType, records i as
 * selectedType and dismisses typeDialog.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

class FeedbackTypeClickListener implements DialogInterface.OnClickListener {
    final FeedbackFragment fragment;
    final String[] types;

    FeedbackTypeClickListener(FeedbackFragment fragment, String[] ss){
        this.fragment = fragment;
        this.types = ss;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // i indexes types, so the array must line up with the dialog's items.
        fragment.mChooseType.setText(types[i]);
        fragment.selectedType = i;
        fragment.typeDialog.dismiss();
    }
}
