/*
 * Gson TypeToken that captures ApiResponse<Object, Object>, the type RealNameSubmitCallback uses
 * to parse real-name replies.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class RealNameResponseType extends TypeToken<ApiResponse<Object, Object>> {

    final RealNameSubmitCallback callback;

    RealNameResponseType(RealNameSubmitCallback callback) {
        this.callback = callback;
    }

}
