/*
 * Opens the redirect configured for one banner when its page is tapped, looking the banner up by
 * index at click time.
 */
package com.zy.xab.widget;

import android.text.TextUtils;
import android.view.View;

import com.zy.xab.bean.other.HomePageBanner;

class BannerClickListener implements View.OnClickListener {
    final BannerPagerAdapter adapter;
    final int index;

    BannerClickListener(BannerPagerAdapter adapter,int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        HomePageBanner banner = adapter.banner.banners.get(index);
        // Banners without a redirect code are ignored, which also keeps null codes out of the
        // string switch in handleRedirect.
        if (!TextUtils.isEmpty(banner.getRedirectCode())) {
            adapter.handleRedirect(banner.getRedirectCode(), banner.getParameterList());
        }
    }
}
