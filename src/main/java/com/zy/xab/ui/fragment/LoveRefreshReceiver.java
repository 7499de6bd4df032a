/*
 * Reloads LoveUserListFragment when the LOVE_PEOPLE_REFRESH broadcast arrives; any other action
 * falls through the switch and is ignored.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoveRefreshReceiver extends BroadcastReceiver {

    final LoveUserListFragment fragment;

    LoveRefreshReceiver(LoveUserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Switching on a String needs a non-null action; the list fragment registers this receiver
        // only for LOVE_PEOPLE_REFRESH.
        switch (intent.getAction()) {
            case "com.zy.xab.action.LOVE_PEOPLE_REFRESH": {
                fragment.refresh();
                break;
            }
        }
    }
}
