/*
 * A named TypeToken subclass whose generic superclass gives Gson the full
 * ApiResponse<ApplyReceive, Object> type. The stored callback has no effect on that type.
 */
package com.zy.xab.broadcast;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.love.ApplyReceive;

class ApplyReceiveTypeToken extends TypeToken<ApiResponse<ApplyReceive, Object>> {
    final ApplyReceiveCallback callback;

    ApplyReceiveTypeToken(ApplyReceiveCallback callback) {
        this.callback = callback;
    }
}
