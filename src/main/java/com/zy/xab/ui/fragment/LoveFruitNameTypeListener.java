/*
 * Applies a pick from the name type dialog. Position indexes nameTypes for the shown label and is
 * stored as nameType, and then the dialog is dismissed.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

class LoveFruitNameTypeListener implements DialogInterface.OnClickListener {

    final AddOrEditLoveFruitFragment fragment;

    LoveFruitNameTypeListener(AddOrEditLoveFruitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int position) {
        fragment.mChooseNameType.setText(fragment.nameTypes[position]);
        fragment.nameType = position;
        fragment.typeDialog.dismiss();
    }

}
