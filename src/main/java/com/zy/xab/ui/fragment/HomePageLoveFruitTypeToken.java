/*
 * Captures ApiResponse<Pager<GiveLove>, Object> as a runtime Type so Gson fills the pager with
 * GiveLove items; the callback field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.GiveLove;

class HomePageLoveFruitTypeToken extends TypeToken<ApiResponse<Pager<GiveLove>, Object>> {
    final HomePageLoveFruitCallback callback;

    HomePageLoveFruitTypeToken(HomePageLoveFruitCallback callback){
        this.callback = callback;
    }
}
