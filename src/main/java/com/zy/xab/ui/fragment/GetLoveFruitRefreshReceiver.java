/*
 * Broadcast receiver that MyGetLoveFruitListFragment registers. When the get-love-fruit refresh
 * action arrives it reloads that fragment's list, and it ignores any other action.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class GetLoveFruitRefreshReceiver extends BroadcastReceiver {

    final MyGetLoveFruitListFragment fragment;

    GetLoveFruitRefreshReceiver(MyGetLoveFruitListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The fragment's filter lists only this action, so this switch has the same single case.
        switch (intent.getAction()) {
            case "com.zy.xab.action.INTENT_ACTION_MY_GET_LOVE_FRUIT_REFRESH":
                fragment.refresh();
                break;
        }
    }
}
