/*
 * Broadcast receiver that reloads its LoveVolunteerFragment when the LOVE_VOLUNTEER_REFRESH action
 * arrives. Any other action is ignored.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoveVolunteerReceiver extends BroadcastReceiver {
    final LoveVolunteerFragment fragment;

    LoveVolunteerReceiver(LoveVolunteerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The fragment's filter admits only this action, so as registered there the case always
        // matches.
        switch (intent.getAction()) {
            case "com.zy.xab.action.LOVE_VOLUNTEER_REFRESH":
                fragment.refresh();
                break;
        }
    }
}
