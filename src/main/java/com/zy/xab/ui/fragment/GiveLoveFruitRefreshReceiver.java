/*
 * Broadcast receiver that MyGiveLoveFruitListFragment registers. When the give-love-fruit refresh
 * action arrives it reloads that fragment's list, and it ignores any other action.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class GiveLoveFruitRefreshReceiver extends BroadcastReceiver {

    final MyGiveLoveFruitListFragment fragment;

    GiveLoveFruitRefreshReceiver(MyGiveLoveFruitListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The fragment's filter lists only this action, so the switch has one case.
        switch (intent.getAction()) {
            case "com.zy.xab.action.MY_GIVE_LOVE_FRUIT_REFRESH":
                fragment.refresh();
                break;
        }
    }
}
