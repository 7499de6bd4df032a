/*
 * Broadcast receiver that calls refresh on its donation list when the donate-to-my-wish refresh
 * action arrives. Other actions fall through the switch unchanged. A null action throws
 * NullPointerException in the String switch.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class DonationRefreshReceiver extends BroadcastReceiver {

    final MyWishDonationListFragment owner;

    DonationRefreshReceiver(MyWishDonationListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "com.zy.xab.action.INTENT_ACTION_DONATE_TO_MY_WISH_REFRESH":
                owner.refresh();
                break;
        }
    }
}
