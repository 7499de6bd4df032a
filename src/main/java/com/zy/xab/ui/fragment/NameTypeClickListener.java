/*
 * Applies a tap in the name-type dialog: the tapped index picks the label from the fragment's
 * nameTypeOptions, is stored as nameType, and the dialog is closed.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

class NameTypeClickListener implements DialogInterface.OnClickListener {
    final AddOrEditLoveVolunteerFragment fragment;

    NameTypeClickListener(AddOrEditLoveVolunteerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.mChooseNameType.setText(fragment.nameTypeOptions[which]);
        fragment.nameType = which;
        fragment.typeDialog.dismiss();
    }
}
