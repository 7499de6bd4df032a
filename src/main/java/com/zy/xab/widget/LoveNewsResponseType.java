/*
 * TypeToken subclass that keeps the full generic type ApiResponse<LoveNews, Object> at runtime for
 * Gson; a plain class literal would erase it.
 */
package com.zy.xab.widget;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.news.LoveNews;

class LoveNewsResponseType extends TypeToken<ApiResponse<LoveNews, Object>> {
    final LoveNewsCallback owner;

    LoveNewsResponseType(LoveNewsCallback callback) {
        this.owner = callback;
    }
}
