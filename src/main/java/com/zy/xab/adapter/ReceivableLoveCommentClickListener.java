/*
 * Click handler for a claimable donation's comment area. It opens the wish-linked detail page with
 * the donation's id and wish id.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppRouter;

class ReceivableLoveCommentClickListener implements View.OnClickListener {

    final ReceivableLoveAdapter adapter;
    final GiveLove giveLove;

    ReceivableLoveCommentClickListener(ReceivableLoveAdapter adapter, GiveLove giveLove) {
        this.adapter = adapter;
        this.giveLove = giveLove;
    }

    @Override
    public void onClick(View v) {

        // There is no type check here, unlike GiveLoveDetailClickListener3: every row takes the
        // wish route.
        AppRouter.startGiveLoveDetailForWish(adapter.context, giveLove, giveLove.getId(), giveLove.getWishId());

    }
}
