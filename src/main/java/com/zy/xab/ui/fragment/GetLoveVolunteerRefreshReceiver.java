/*
 * Broadcast receiver that MyGetLoveVolunteerListFragment registers. When the volunteer refresh
 * action arrives it reloads that fragment's list, and it ignores any other action.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class GetLoveVolunteerRefreshReceiver extends BroadcastReceiver {

    final MyGetLoveVolunteerListFragment fragment;

    GetLoveVolunteerRefreshReceiver(MyGetLoveVolunteerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The fragment's filter lists only this action, so the switch has one case.
        switch (intent.getAction()) {
            case "com.zy.xab.action.GET_LOVE_VOLUNTEER_REFRESH":
                fragment.refresh();
                break;
        }
    }
}
