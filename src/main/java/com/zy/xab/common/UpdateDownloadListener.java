/*
 * Confirm-button listener for the optional-update dialog. On click it opens the checker's download
 * address with an ACTION_VIEW intent from the checker's context, relying on UpdateCallback having
 * already set update.
 */
package com.zy.xab.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class UpdateDownloadListener implements DialogInterface.OnClickListener {
    final UpdateChecker checker;

    UpdateDownloadListener(UpdateChecker checker) {
        this.checker = checker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(checker.update.getLoadDownUrl()));
        checker.context.startActivity(intent);
    }
}
