/*
 * A Gson TypeToken that captures ApiResponse<LoveUser, Object> for LoveUserCallback, preserving
 * generic arguments that a plain Class would lose.
 */
package com.zy.xab.common;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

class LoveUserResponseType extends TypeToken<ApiResponse<LoveUser, Object>> {
    final LoveUserCallback owner;

    LoveUserResponseType(LoveUserCallback owner) {
        this.owner = owner;
    }
}
