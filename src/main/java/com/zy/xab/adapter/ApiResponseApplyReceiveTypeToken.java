/*
 * Gson type token for ApiResponse<ApplyReceive, Object>; as a subclass it keeps the generic
 * arguments that ApplyReceiveCallback hands to fromJson.
 */
package com.zy.xab.adapter;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.love.ApplyReceive;

class ApiResponseApplyReceiveTypeToken extends TypeToken<ApiResponse<ApplyReceive, Object>> {

    final ApplyReceiveCallback owner;

    ApiResponseApplyReceiveTypeToken(ApplyReceiveCallback owner) {
        this.owner = owner;
    }
}
