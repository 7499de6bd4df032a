package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.ApplyVolunteer;

/**
 * Keeps the paged type ApiResponse<Pager<ApplyVolunteer>, Object> that getResponseType hands to Gson.
 */
class ApplyVolunteerListTypeToken extends TypeToken<ApiResponse<Pager<ApplyVolunteer>, Object>> {
    final ApplyVolunteerListFragment fragment;

    ApplyVolunteerListTypeToken(ApplyVolunteerListFragment fragment) {
        this.fragment = fragment;
    }
}
