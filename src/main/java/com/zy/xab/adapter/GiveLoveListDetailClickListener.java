/*
 * Click listener that GiveLoveAdapter attaches to ms. It opens the give detail page with the
 * GiveLove and its id, but passes no wish id, unlike GiveLoveDetailClickListener.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppRouter;

class GiveLoveListDetailClickListener implements View.OnClickListener {

    final GiveLoveAdapter owner;
    final GiveLove giveLove;

    GiveLoveListDetailClickListener(GiveLoveAdapter owner, GiveLove giveLove) {
        this.owner = owner;
        this.giveLove = giveLove;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startGiveLoveDetail(owner.context, giveLove, giveLove.getId());
    }
}
