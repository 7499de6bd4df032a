/*
 * Handles a choice in the custom options dialog of XabPhotosActivity. The id of the clicked item
 * picks the first or second option handler, any other id picks neither, and the dialog is always
 * dismissed afterwards.
 */
package com.zy.xab.ui;

import android.widget.TextView;

import com.zy.xab.R;
import com.zy.xab.ui.dialog.CustomDialog;
import com.zy.xab.ui.dialog.DialogClickListener;

class PhotoDialogListener implements DialogClickListener {
  final  XabPhotosActivity activity;

  final  CustomDialog dialog;

  PhotoDialogListener(XabPhotosActivity activity, CustomDialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override public void onDialogClick(TextView item) {
    if (item.getId() == R.id.ef) {
      activity.handleFirstOption();
    } else if (item.getId() == R.id.eg) {
      activity.handleSecondOption();
    }
    dialog.dismiss();
  }
}
