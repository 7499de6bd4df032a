/*
 * Button handler for the notice that RegisterOrgCheckCallback shows to users without name
 * authentication; clicking runs no code of its own.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final RegisterOrgCheckCallback callback;

    EmptyDialogClickListener(RegisterOrgCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
