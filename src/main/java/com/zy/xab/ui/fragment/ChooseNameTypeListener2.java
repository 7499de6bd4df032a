/*
 * Dialog click listener for AddOrEditApplyLoveVolunteersFragment that shows the label of the
 * tapped item, keeps its index in nameType and closes typeDialog.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

class ChooseNameTypeListener2 implements DialogInterface.OnClickListener {


    final AddOrEditApplyLoveVolunteersFragment fragment;

    ChooseNameTypeListener2(AddOrEditApplyLoveVolunteersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which indexes nameTypes, so the dialog items must be listed in the same order as that
        // array.
        fragment.mChooseNameType.setText(fragment.nameTypes[which]);
        fragment.nameType = which;
        fragment.typeDialog.dismiss();
    }
}
