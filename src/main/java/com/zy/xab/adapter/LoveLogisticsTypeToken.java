/*
 * Captures ApiResponse<LoveLogistics, Object> as a runtime Type by subclassing TypeToken, so Gson
 * can build the logistics result.
 */
package com.zy.xab.adapter;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.love.LoveLogistics;

class LoveLogisticsTypeToken extends TypeToken<ApiResponse<LoveLogistics, Object>> {
    LoveLogisticsTypeToken(LoveLogisticsCallback callback) {
        this.callback = callback;
    }

    final LoveLogisticsCallback callback;
}
