/*
 * Opens the wish edit page, passing the whole wish as a Parcelable under BUNDLE_KEY_LOVE_WISH, the
 * same key WishDetailListener uses.
 */
package com.zy.xab.adapter;

import android.os.Bundle;
import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppRouter;

class WishEditListener implements View.OnClickListener {
    final WishAdapter host;
    final LoveWish wish;

    WishEditListener(WishAdapter host, LoveWish wish) {
        this.host = host;
        this.wish = wish;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_LOVE_WISH", wish);
        AppRouter.startSimpleBackWithArgs(host.context, SimpleBackPage.EDIT_LOVE_WISH, bundle);
    }
}
