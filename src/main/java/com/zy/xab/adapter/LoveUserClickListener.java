/*
 * Click listener that LoveUserAdapter attaches to nn; it opens the detail page of its LoveUser
 * through the adapter's context.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppRouter;

class LoveUserClickListener implements View.OnClickListener {

    final LoveUserAdapter owner;
    final LoveUser loveUser;

    LoveUserClickListener(LoveUserAdapter owner, LoveUser loveUser) {
        this.owner = owner;
        this.loveUser = loveUser;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startUserDetail(owner.context, loveUser);
    }
}
