/*
 * Broadcast receiver that reloads its LoveWishFragment when the LOVE_WISH_REFRESH action arrives.
 * Other actions are ignored.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class LoveWishReceiver extends BroadcastReceiver {
    final LoveWishFragment fragment;

    LoveWishReceiver(LoveWishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "com.zy.xab.action.LOVE_WISH_REFRESH":
                fragment.refresh();
                break;
        }
    }
}
