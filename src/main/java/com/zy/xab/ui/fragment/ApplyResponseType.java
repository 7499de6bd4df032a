/*
 * Gson type token for ApiResponse<Object, Object>, used by ApplyJoinCallback2 to parse the
 * response.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class ApplyResponseType extends TypeToken<ApiResponse<Object, Object>> {
    final ApplyJoinCallback2 owner;

    ApplyResponseType(ApplyJoinCallback2 applyJoinCallback2) {
        this.owner = applyJoinCallback2;
    }
}
