/*
 * Captures ApiResponse<GiveLove, Object> as a runtime Type by subclassing TypeToken, so Gson can
 * build the GiveLove result.
 */
package com.zy.xab.adapter;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.love.GiveLove;

class GiveLoveTypeToken extends TypeToken<ApiResponse<GiveLove, Object>> {
    GiveLoveTypeToken(GiveLoveCallback callback) {
        this.callback = callback;
    }

    final GiveLoveCallback callback;
}
