/*
 * Reloads SendingLoveFragment when the sending refresh broadcast arrives. Any other action falls
 * through the switch and is ignored.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SendingRefreshReceiver extends BroadcastReceiver {
    final SendingLoveFragment fragment;

    SendingRefreshReceiver(SendingLoveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "com.zy.xab.action.INTENT_ACTION_MY_SENDING_LOVE_REFRESH":
                fragment.refresh();
                break;
        }
    }
}
