/*
 * Opens the detail page for a donation row and picks the route from the item's type.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppRouter;

class GiveLoveDetailClickListener3 implements View.OnClickListener {

    final GiveLoveAdapter3 adapter;
    final GiveLove item;

    GiveLoveDetailClickListener3(GiveLoveAdapter3 adapter, GiveLove item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // Type 1 takes the wish route with the wish id, and type 2 opens the plain detail; any
        // other type, including null, does nothing.
        if( "1".equals(item.getType()) ) {
            AppRouter.startGiveLoveDetailForWish(adapter.context, item, item.getId(), item.getWishId());
        } else if( "2".equals(item.getType())) {
            AppRouter.startGiveLoveDetail(adapter.context, item, item.getId());
        }
    }
}
