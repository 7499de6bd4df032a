/*
 * Opens the page for donating to a wish. Only the wish id is passed, as an int under
 * BUNDLE_KEY_CATALOG, built with AppContext.bundleWithInt.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;

class WishDonateListener implements View.OnClickListener {
    final WishAdapter host;
    final LoveWish wish;

    WishDonateListener(WishAdapter host, LoveWish wish) {
        this.host = host;
        this.wish = wish;
    }

    @Override
    public void onClick(View v) {
        // It uses the clicked view's context instead of the adapter's context.
        AppRouter.startSimpleBackWithArgs(v.getContext(), SimpleBackPage.DONATE_TO_MY_WISH,
                AppContext.bundleWithInt("BUNDLE_KEY_CATALOG", wish.getId()));
    }
}
