package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.ApplyReceive;

/**
 * Keeps the paged type ApiResponse<Pager<ApplyReceive>, Object> that getResponseType hands to Gson.
 */
class ApplyReceiveListTypeToken extends TypeToken<ApiResponse<Pager<ApplyReceive>, Object>> {
    final ApplyReceiveListFragment fragment;

    ApplyReceiveListTypeToken(ApplyReceiveListFragment fragment) {
        this.fragment = fragment;
    }
}
