/*
 * Gson type token for ApiResponse<LoveUser, Object>; LoveUserInfoCallback uses it to read the
 * profile reply.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

class LoveUserResponseType extends TypeToken<ApiResponse<LoveUser, Object>> {
    final LoveUserInfoCallback callback;

    LoveUserResponseType(LoveUserInfoCallback callback) {
        this.callback = callback;
    }
}
