/*
 * Click listener on GiveLoveListAdapter rows that opens the detail page of the GiveLove's user
 * through the adapter's context.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppRouter;

class GiveLoveUserClickListener implements View.OnClickListener {

    final GiveLoveListAdapter owner;
    final GiveLove giveLove;

    GiveLoveUserClickListener(GiveLoveListAdapter owner, GiveLove giveLove) {
        this.owner = owner;
        this.giveLove = giveLove;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startUserDetail(owner.context, giveLove.getUser());
    }
}
