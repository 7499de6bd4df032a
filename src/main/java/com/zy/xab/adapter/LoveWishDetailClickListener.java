/*
 * Click listener that LoveWishAdapter attaches to nq; it opens the wish detail page with the
 * LoveWish object and its id.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppRouter;

class LoveWishDetailClickListener implements View.OnClickListener {

    final LoveWishAdapter owner;
    final LoveWish loveWish;

    LoveWishDetailClickListener(LoveWishAdapter owner, LoveWish loveWish) {
        this.owner = owner;
        this.loveWish = loveWish;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startWishDetail(owner.context, loveWish, loveWish.getId());
    }
}
