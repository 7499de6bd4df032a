/*
 * Gson type token for ApiResponse<LoveUser, Object>; RegisterOrgCheckCallback reads the user and
 * their name-authentication flag through it.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

class RegisterOrgCheckResponseType extends TypeToken<ApiResponse<LoveUser, Object>> {
    final RegisterOrgCheckCallback callback;

    RegisterOrgCheckResponseType(RegisterOrgCheckCallback callback) {
        this.callback = callback;
    }
}
