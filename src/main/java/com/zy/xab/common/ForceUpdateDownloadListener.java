/*
 * Button listener for the non-cancelable force-update dialog built in
 * UpdateChecker.showForceUpdateDialog. A click starts an ACTION_VIEW intent for the update's
 * download address from the given activity, leaving the download to whichever app handles that
 * link.
 */
package com.zy.xab.common;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.zy.xab.adapter2.BaseActivity;
import com.zy.xab.bean.other.Update;

final class ForceUpdateDownloadListener implements DialogInterface.OnClickListener {
    final Update update;
    final BaseActivity activity;

    ForceUpdateDownloadListener(Update update, BaseActivity activity) {
        this.update = update;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(update.getLoadDownUrl()));
        activity.startActivity(intent);
    }
}
