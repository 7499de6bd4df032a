/*
 * Dialog item listener for RegisterOrEditMyOrgFragment: the tapped index picks the label from
 * orgTypeNames shown in mType, is kept in selectedTypeIndex, and orgTypeDialog is closed.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

class OrgTypeChooseListener implements DialogInterface.OnClickListener  {

    final RegisterOrEditMyOrgFragment fragment;

    OrgTypeChooseListener(RegisterOrEditMyOrgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.mType.setText(fragment.orgTypeNames[which]);
        fragment.selectedTypeIndex = which;
        fragment.orgTypeDialog.dismiss();
    }
}
