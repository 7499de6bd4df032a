/*
 * Dialog click listener. The chosen index picks the label from the fragment's nameTypes, is stored
 * as nameType, and then typeDialog closes. Example: which 1 shows nameTypes[1] and sets nameType
 * to 1.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

class ChooseNameTypeListener implements DialogInterface.OnClickListener {
    final AddOrEditApplyLoveFruitFragment fragment;

    ChooseNameTypeListener(AddOrEditApplyLoveFruitFragment addOrEditApplyLoveFruitFragment) {
        this.fragment = addOrEditApplyLoveFruitFragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.fragment.mChooseNameType.setText(this.fragment.nameTypes[which]);
        this.fragment.nameType = which;
        this.fragment.typeDialog.dismiss();
    }
}
