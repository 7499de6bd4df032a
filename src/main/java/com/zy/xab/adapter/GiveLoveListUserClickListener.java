/*
 * Click listener that GiveLoveAdapter attaches to m6; it opens the detail page of the GiveLove's
 * user through the adapter's context.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppRouter;

class GiveLoveListUserClickListener implements View.OnClickListener {

    final GiveLoveAdapter owner;
    final GiveLove giveLove;

    GiveLoveListUserClickListener(GiveLoveAdapter owner, GiveLove giveLove) {
        this.owner = owner;
        this.giveLove = giveLove;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startUserDetail(owner.context, giveLove.getUser());
    }
}
