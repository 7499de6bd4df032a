/*
 * A Gson type token that captures ApiResponse<LoveUser, Object> by subclassing, so
 * ImAccountCallback can parse its reply with full generic types.
 */
package com.zy.xab.common;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

class ImAccountResponseType extends TypeToken<ApiResponse<LoveUser, Object>> {
    final ImAccountCallback imAccountCallback;

    ImAccountResponseType(ImAccountCallback imAccountCallback) {
        this.imAccountCallback = imAccountCallback;
    }
}
