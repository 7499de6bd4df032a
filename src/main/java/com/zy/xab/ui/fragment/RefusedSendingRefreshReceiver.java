/*
 * Reloads RefusedSendingLoveFragment when the refused-sending refresh broadcast arrives. The
 * fragment registers it for that single action, and any other action falls through the switch with
 * no effect.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RefusedSendingRefreshReceiver extends BroadcastReceiver {
    final RefusedSendingLoveFragment fragment;

    RefusedSendingRefreshReceiver(RefusedSendingLoveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "com.zy.xab.action.INTENT_ACTION_MY_REFUSED_SENDING_LOVE_REFRESH":
                fragment.refresh();
                break;
        }
    }
}
