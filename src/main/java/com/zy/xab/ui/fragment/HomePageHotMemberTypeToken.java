/*
 * Captures ApiResponse<Pager<LoveUser>, Object> as a runtime Type so Gson fills the pager with
 * LoveUser items; the callback field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.user.LoveUser;

class HomePageHotMemberTypeToken extends TypeToken<ApiResponse<Pager<LoveUser>, Object>> {
    final HomePageHotMemberCallback callback;


    HomePageHotMemberTypeToken(HomePageHotMemberCallback callback){
        this.callback = callback;
    }
}
