/*
 * Dialog item listener for the name-type choice. It shows options[which] in mChooseNameType,
 * stores the index and dismisses typeDialog. options must be the list the dialog displayed, or the
 * index picks the wrong text.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

final class ChooseNameTypeClickListener implements DialogInterface.OnClickListener {

    final AddOrEditLoveWishFragment fragment;

    ChooseNameTypeClickListener(AddOrEditLoveWishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.mChooseNameType.setText(fragment.options[which]);
        fragment.nameTypeIndex = which;
        fragment.typeDialog.dismiss();
    }
}
