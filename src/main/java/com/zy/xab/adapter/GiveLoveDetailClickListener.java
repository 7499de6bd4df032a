/*
 * Click listener on GiveLoveListAdapter rows that opens the give detail page for a wish, passing
 * the GiveLove object along with its own id and its wish id.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppRouter;

class GiveLoveDetailClickListener implements View.OnClickListener {

    final GiveLoveListAdapter owner;
    final GiveLove giveLove;

    GiveLoveDetailClickListener(GiveLoveListAdapter owner, GiveLove giveLove) {
        this.owner = owner;
        this.giveLove = giveLove;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startGiveLoveDetailForWish(owner.context,
                giveLove, giveLove.getId(), giveLove.getWishId());
    }
}
