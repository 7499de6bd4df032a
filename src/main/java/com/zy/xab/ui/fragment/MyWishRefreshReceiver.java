/*
 * Forwards the wish-refresh broadcast to MyWishFragment.refresh, which reloads its list.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class MyWishRefreshReceiver extends BroadcastReceiver {

    final MyWishFragment fragment;

    MyWishRefreshReceiver(MyWishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // MyWishFragment registers this receiver for this action only, so the default branch is
        // reached only under some other registration.
        switch (intent.getAction()) {
            case "com.zy.xab.action.INTENT_ACTION_MY_WISH_REFRESH":
                fragment.refresh();
                break;
            default:
                break;
        }
    }
}
