/*
 * Click listener that LoveWishAdapter attaches to m6; it opens the detail page of the wish's
 * member through the adapter's context.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppRouter;

class LoveWishMemberClickListener implements View.OnClickListener {

    final LoveWishAdapter owner;
    final LoveWish loveWish;

    LoveWishMemberClickListener(LoveWishAdapter owner, LoveWish loveWish) {
        this.owner = owner;
        this.loveWish = loveWish;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startUserDetail(owner.context, loveWish.getMember());
    }
}
