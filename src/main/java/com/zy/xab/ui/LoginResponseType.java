package com.zy.xab.ui;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

/**
 * Keeps ApiResponse<LoveUser, Object> visible to Gson for the login and IM-account replies.
 */
class LoginResponseType extends TypeToken<ApiResponse<LoveUser, Object>> {
    final LoginCallback loginCallback;

    LoginResponseType(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }
}
