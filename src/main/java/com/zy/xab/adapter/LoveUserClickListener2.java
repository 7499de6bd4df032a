/*
 * Click handler that opens the detail page for one LoveUser, using the owning adapter's context.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppRouter;

class LoveUserClickListener2 implements View.OnClickListener {

    final LoveUserAdapter2 adapter;
    final LoveUser user;

    LoveUserClickListener2(LoveUserAdapter2 adapter, LoveUser user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startUserDetail(adapter.context, user);
    }
}
