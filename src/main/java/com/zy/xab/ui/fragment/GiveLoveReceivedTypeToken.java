package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.GiveLove;

/**
 * Keeps the paged type ApiResponse<Pager<GiveLove>, Object> that getResponseType hands to Gson.
 */
class GiveLoveReceivedTypeToken extends TypeToken<ApiResponse<Pager<GiveLove>, Object>> {
    final GiveLoveReceivedFragment fragment;

    GiveLoveReceivedTypeToken(GiveLoveReceivedFragment fragment) {
        this.fragment = fragment;
    }
}
