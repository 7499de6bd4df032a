/*
 * Delivers name-type options to the fragment. A message whose what is 1 and whose payload is
 * non-null replaces nameTypeOptions with that String array; other messages are ignored.
 */
package com.zy.xab.ui.fragment;

import android.os.Handler;
import android.os.Message;

class VolunteerNamesHandler extends Handler {
    final AddOrEditLoveVolunteerFragment fragment;

    VolunteerNamesHandler(AddOrEditLoveVolunteerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1 && msg.obj != null) {
            fragment.nameTypeOptions =
                    (String[]) msg.obj;
        }
    }
}
