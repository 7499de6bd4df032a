/*
 * Button handler for the offline dialog shown by MainActivity: it opens the system Wi-Fi settings
 * screen and leaves MainActivity running underneath.
 */
package com.zy.xab.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class OpenWifiSettingsListener implements DialogInterface.OnClickListener {
  final  MainActivity mainActivity;

  OpenWifiSettingsListener(MainActivity mainActivity) {
    this.mainActivity = mainActivity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    Intent wifiSettingsIntent =
        new Intent(Settings.ACTION_WIFI_SETTINGS);
    mainActivity.startActivity(wifiSettingsIntent);
  }
}
