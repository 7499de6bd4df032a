/*
 * Gives Gson the generic type ApiResponse<Pager<GiveLove>, Object> for the paged volunteer list.
 * The fragment field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.GiveLove;

class LoveVolunteerListType extends TypeToken<ApiResponse<Pager<GiveLove>, Object>> {
    final LoveVolunteerFragment fragment;

    LoveVolunteerListType(LoveVolunteerFragment fragment) {
        this.fragment = fragment;
    }
}
