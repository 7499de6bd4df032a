/*
 * Dialog item listener for the type choice. It shows the picked entry and stores its index in
 * typeIndex, then dismisses typeDialog. It reads the items array it was built with, not
 * fragment.options.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

final class ChooseTypeClickListener implements DialogInterface.OnClickListener {

    final AddOrEditLoveWishFragment fragment;
    final String [] items;

    ChooseTypeClickListener(AddOrEditLoveWishFragment fragment, String[] items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.mChooseType.setText(items[which]);
        fragment.typeIndex = which;
        fragment.typeDialog.dismiss();
    }
}
