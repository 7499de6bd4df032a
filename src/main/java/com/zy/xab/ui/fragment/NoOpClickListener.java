/*
 * Dialog click listener whose onClick takes no action, for a RealNameAuthenticationFragment dialog
 * button that needs no response.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

class NoOpClickListener implements DialogInterface.OnClickListener {

    final RealNameAuthenticationFragment fragment;

    NoOpClickListener(RealNameAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
