/*
 * Subclass of Gson's TypeToken that captures the generic ApiResponse<Object, Object> type so a
 * donation reply can be parsed.
 */
package com.zy.xab.adapter;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class ApiResponseType extends TypeToken<ApiResponse<Object, Object>> {

    final DonateCallback callback;

    ApiResponseType(DonateCallback callback) {
        this.callback = callback;
    }
}
