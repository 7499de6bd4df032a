/*
 * A Gson type token that keeps the ApiResponse<LoveUser, Object> generic types, so LoginCallback
 * can parse the login reply.
 */
package com.zy.xab.common;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

class LoginResponseType extends TypeToken<ApiResponse<LoveUser, Object>> {

    final LoginCallback loginCallback;

    LoginResponseType(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }
}
