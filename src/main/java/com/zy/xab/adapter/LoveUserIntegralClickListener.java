/*
 * Click listener that LoveUserIntegralAdapter attaches to the no view; it opens the detail page of
 * its LoveUser through the adapter's context.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppRouter;

class LoveUserIntegralClickListener implements View.OnClickListener {

    final LoveUserIntegralAdapter owner;
    final LoveUser loveUser;

    LoveUserIntegralClickListener(LoveUserIntegralAdapter owner, LoveUser loveUser) {
        this.owner = owner;
        this.loveUser = loveUser;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startUserDetail(owner.context, loveUser);
    }
}
