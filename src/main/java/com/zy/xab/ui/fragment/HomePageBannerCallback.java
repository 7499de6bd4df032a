/*
 * Receives the home page banner response. On success it passes the pager's result list to the
 * banner view. On a failed result, and on a network error, it only reports
 * SWIPEREFRESH_HOMEPAGE_BANNER to onRequestDone.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.other.HomePageBanner;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

class HomePageBannerCallback extends StringCallback {
    final HomePageFragment fragment;

    HomePageBannerCallback(HomePageFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Banners are set only on success. onRequestDone runs on every path with the same key, which
     * must match the one in onError.
     */
    public void handleBanners(String s, int id) {
        // The TypeToken subclass carries the full generic type, Pager<HomePageBanner> included, so
        // Gson builds typed banner objects rather than raw maps.
        ApiResponse<Pager<HomePageBanner>, Object> response = AppContext.getGson()
                .fromJson(s, new HomePageBannerTypeToken(this).getType());
        if (response.isResult()) {
            fragment.mViewHomePageBanner.setBanners(response.getResultObject().getResult());
        }
        fragment.onRequestDone("SWIPEREFRESH_HOMEPAGE_BANNER");
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // Reported before logging, so this section still counts as done when the request itself
        // fails.
        fragment.onRequestDone("SWIPEREFRESH_HOMEPAGE_BANNER");
        e.printStackTrace();
    }

    @Override
    public void onResponse(String s, int i) {
        handleBanners(s, i);
    }
}
