/*
 * Gson type token for reading a reply whose result object is a GiveLove; it also holds a
 * GiveLoveResponseCallback.
 */
package com.zy.xab.widget;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.love.GiveLove;

/**
 * Subclassing TypeToken keeps ApiResponse<GiveLove, Object> visible to Gson at runtime.
 */
class GiveLoveResponseType extends TypeToken<ApiResponse<GiveLove, Object>> {
    final GiveLoveResponseCallback callback;
    GiveLoveResponseType(GiveLoveResponseCallback callback){
        this.callback = callback;
    }
}
