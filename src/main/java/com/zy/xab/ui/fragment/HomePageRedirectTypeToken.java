/*
 * Captures ApiResponse<Object, ArrayList<LoveNewsType>> as a runtime Type so Gson fills resultList
 * with LoveNewsType items; the callback field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.news.LoveNewsType;

import java.util.ArrayList;

class HomePageRedirectTypeToken extends TypeToken<ApiResponse<Object, ArrayList<LoveNewsType>>> {
    final HomePageRedirectCallback callback;

    HomePageRedirectTypeToken(HomePageRedirectCallback callback){
        this.callback = callback;
    }
}
