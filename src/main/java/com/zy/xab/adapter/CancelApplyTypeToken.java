/*
 * Captures ApiResponse<Object, Object> as a runtime Type by subclassing TypeToken, so Gson can
 * parse the cancel reply.
 */
package com.zy.xab.adapter;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class CancelApplyTypeToken extends TypeToken<ApiResponse<Object, Object>> {
    CancelApplyTypeToken(CancelApplyCallback callback) {
        this.callback = callback;
    }

    final CancelApplyCallback callback;
}
