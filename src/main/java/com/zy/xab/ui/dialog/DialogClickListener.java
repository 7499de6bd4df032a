/*
 * Receives the tapped CustomDialog option; its id, R.id.ef or R.id.eg, tells which one was chosen.
 */
package com.zy.xab.ui.dialog;

import android.widget.TextView;

/**
 * Told which option of a CustomDialog was tapped.
 */
public interface DialogClickListener {

    void onDialogClick(TextView item);
}
