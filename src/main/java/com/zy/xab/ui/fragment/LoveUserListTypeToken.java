package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.user.LoveUser;

/**
 * Keeps the paged type ApiResponse<Pager<LoveUser>, Object> that getResponseType hands to Gson.
 */
class LoveUserListTypeToken extends TypeToken<ApiResponse<Pager<LoveUser>, Object>> {
    final LoveUserListFragment fragment;

    LoveUserListTypeToken(LoveUserListFragment fragment) {
        this.fragment = fragment;
    }
}
