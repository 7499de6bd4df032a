/*
 * Switches the navigation drawer between its logged-in and logged-out display when a user
 * broadcast arrives, and ignores other actions. Every view it touches belongs to the fragment and
 * is nulled by NavigationDrawerUnbinder, so the receiver must not run after unbind.
 */
package com.zy.xab.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zy.xab.R;

class UserStateReceiver extends BroadcastReceiver {

    final NavigationDrawerFragment fragment;

    UserStateReceiver(NavigationDrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        switch (action) {
            case "com.zy.xab.action.USER_CHANGE":
                // Reloads the profile before showing the logged-in panel.
                fragment.loadUserInfo();

                fragment.mDrawerLogin.setVisibility(View.VISIBLE);
                fragment.mDrawerNotLogin.setVisibility(View.GONE);
                break;

            case "com.zy.xab.action.LOGOUT":
                // Only the nickname, login name and score are reset; the portrait and
                // authentication flag keep their last values.
                fragment.mTvNick.setText(R.string.mp);
                fragment.mUsername.setVisibility(View.GONE);
                fragment.mTvScore.setText("0积分");

                fragment.mDrawerLogin.setVisibility(View.GONE);
                fragment.mDrawerNotLogin.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }
}
