/*
 * Captures ApiResponse<Object, ArrayList<LoveNews>> as a runtime Type so Gson fills resultList
 * with LoveNews items; the callback field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.news.LoveNews;

import java.util.ArrayList;

class HomePageHotLoveNewsTypeToken extends TypeToken<ApiResponse<Object, ArrayList<LoveNews>>> {
    final HomePageHotLoveNewsCallback callback;

    HomePageHotLoveNewsTypeToken(HomePageHotLoveNewsCallback callback){
        this.callback = callback;
    }
}
