/*
 * Captures ApiResponse<Share, Object> as a runtime Type for Gson; the callback field is only
 * stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;

class HomePageShareTypeToken extends TypeToken<ApiResponse<Share, Object>> {
    final HomePageShareCallback callback;

    HomePageShareTypeToken(HomePageShareCallback callback){
        this.callback = callback;
    }
}
