/*
 * A dialog button handler that opens the system Wi-Fi settings screen, started from the activity
 * that showed the network prompt.
 */
package com.zy.xab.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class WifiSettingsClickListener implements DialogInterface.OnClickListener {
    final NetworkChangeReceiver receiver;
    final Activity activity;

    WifiSettingsClickListener(NetworkChangeReceiver receiver, Activity activity) {
        this.receiver = receiver;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        // Starting from the activity rather than a non-activity context means no new-task flag is
        // needed.
        activity.startActivity(intent);
    }
}
