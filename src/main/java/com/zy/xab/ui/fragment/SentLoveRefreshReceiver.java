/*
 * Forwards the sent-love refresh broadcast to MySentLoveFragment.refresh, which reloads its list.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class SentLoveRefreshReceiver extends BroadcastReceiver {

    final MySentLoveFragment fragment;

    SentLoveRefreshReceiver(MySentLoveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // MySentLoveFragment registers this receiver for this action only, so the default branch
        // is reached only under some other registration.
        switch (intent.getAction()) {
            case "com.zy.xab.action.INTENT_ACTION_MY_SENT_LOVE_REFRESH":
                fragment.refresh();
                break;
            default:
                break;
        }
    }
}
