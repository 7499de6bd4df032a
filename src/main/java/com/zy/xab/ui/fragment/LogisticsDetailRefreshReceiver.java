/*
 * Updates the logistics detail in place when ConfirmReceiveCallback broadcasts the detail-refresh
 * action after a successful confirmation; no new request is made. Any other action falls through
 * the switch with no effect.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LogisticsDetailRefreshReceiver extends BroadcastReceiver {
    final MyLoveLogisticsDetailFragment fragment;

    LogisticsDetailRefreshReceiver(MyLoveLogisticsDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "com.zy.xab.action.INTENT_ACTION_MY_GET_LOVE_FRUIT_DETAIL_REFRESH":
                // Sent after the receipt was confirmed; show the state "5"
                fragment.logistics.getXabApplyReceive().setState("5");
                // The text comes from the record's getStateDescription, so the label follows the
                // state value that was just set.
                fragment.mState.setText(fragment.logistics.getXabApplyReceive().getStateDescription());
                break;
        }
    }
}
