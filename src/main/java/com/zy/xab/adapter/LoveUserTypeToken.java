/*
 * Captures ApiResponse<LoveUser, Object> as a runtime Type by subclassing TypeToken, so Gson can
 * build the user result.
 */
package com.zy.xab.adapter;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

class LoveUserTypeToken extends TypeToken<ApiResponse<LoveUser, Object>> {
    LoveUserTypeToken(LoveUserCallback callback) {
        this.callback = callback;
    }

    final LoveUserCallback callback;
}
