/*
 * Gson type token that lets UserInfoLoader parse the reply as ApiResponse<LoveUser, Object>.
 */
package com.zy.xab.common;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

class UserInfoToken extends TypeToken<ApiResponse<LoveUser, Object>>{

    final UserInfoLoader owner;

    UserInfoToken(UserInfoLoader owner) {
        this.owner = owner;
    }
}
