/*
 * Gson type token for ApiResponse<Object, Object>; ConfirmReceiveCallback uses it to parse the
 * confirmation reply with its generic types.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class ConfirmReceiveResponseType extends TypeToken<ApiResponse<Object, Object>> {
    final ConfirmReceiveCallback callback;

    ConfirmReceiveResponseType(ConfirmReceiveCallback callback) {
        this.callback = callback;
    }
}
