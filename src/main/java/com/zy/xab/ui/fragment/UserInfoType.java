/*
 * Gson type for a single-user response, ApiResponse<LoveUser, Object>; the callback field plays no
 * part in the type.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

class UserInfoType extends TypeToken<ApiResponse<LoveUser, Object>> {

    final UserInfoCallback callback;

    UserInfoType(UserInfoCallback callback) {
        this.callback = callback;
    }
}
