/*
 * Click listener that LoveUserSelectAdapter attaches to m6; it opens the detail page of its
 * LoveUser, separate from the selection toggles.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppRouter;

class LoveUserSelectUserClickListener implements View.OnClickListener {

    final LoveUserSelectAdapter owner;
    final LoveUser loveUser;

    LoveUserSelectUserClickListener(LoveUserSelectAdapter owner, LoveUser loveUser) {
        this.owner = owner;
        this.loveUser = loveUser;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startUserDetail(owner.context, loveUser);
    }
}
