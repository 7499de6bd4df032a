/*
 * Captures ApiResponse<Pager<LoveNews>, Object> as a runtime Type so Gson fills the pager with
 * LoveNews items for recruitment; the callback field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.news.LoveNews;

class HomePageLoveRecruitmentTypeToken extends TypeToken<ApiResponse<Pager<LoveNews>, Object>> {
    final HomePageLoveRecruitmentCallback callback;

    HomePageLoveRecruitmentTypeToken(HomePageLoveRecruitmentCallback callback){
        this.callback = callback;
    }
}
