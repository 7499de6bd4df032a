/*
 * Captures ApiResponse<Pager<HomePageBanner>, Object> as a runtime Type so Gson keeps the generic
 * arguments; the callback field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.other.HomePageBanner;

class HomePageBannerTypeToken extends TypeToken<ApiResponse<Pager<HomePageBanner>, Object>> {
    final HomePageBannerCallback callback;

    HomePageBannerTypeToken(HomePageBannerCallback callback){
        this.callback = callback;
    }
}
