/*
 * Opens the wish detail page, passing the wish as a Parcelable under BUNDLE_KEY_LOVE_WISH.
 * WishEditListener uses the same key for the edit page.
 */
package com.zy.xab.adapter;

import android.os.Bundle;
import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppRouter;

class WishDetailListener implements View.OnClickListener {
    final WishAdapter host;
    final LoveWish wish;

    WishDetailListener(WishAdapter host, LoveWish wish) {
        this.host = host;
        this.wish = wish;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_KEY_LOVE_WISH", wish);
        AppRouter.startSimpleBackWithArgs(host.context, SimpleBackPage.MY_WISH_DETAIL, bundle);
    }
}
