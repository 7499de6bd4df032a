/*
 * Gives Gson the ApiResponse<LoveLogistics, Object> type through its generic superclass. The
 * stored callback takes no part in parsing.
 */
package com.zy.xab.broadcast;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.love.LoveLogistics;

class LogisticsTypeToken extends TypeToken<ApiResponse<LoveLogistics, Object>> {
    final LogisticsCallback callback;

    LogisticsTypeToken(LogisticsCallback callback) {
        this.callback = callback;
    }
}
