/*
 * Gives Gson the ApiResponse<GiveLove, Object> type through its generic superclass. The callback
 * field is not used for parsing.
 */
package com.zy.xab.broadcast;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.love.GiveLove;

class GiveLoveTypeToken extends TypeToken<ApiResponse<GiveLove, Object>> {
    final GiveLoveCallback callback;

    GiveLoveTypeToken(GiveLoveCallback callback) {
        this.callback = callback;
    }
}
