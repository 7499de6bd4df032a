/*
 * Carries the type ApiResponse<String, Object> that LoveCountCallback uses to read the count as a
 * plain string.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class LoveCountTypeToken extends TypeToken<ApiResponse<String, Object>> {
    final LoveCountCallback callback;

    LoveCountTypeToken(LoveCountCallback callback) {
        this.callback = callback;
    }
}
