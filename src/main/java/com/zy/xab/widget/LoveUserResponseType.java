/*
 * TypeToken subclass that preserves ApiResponse<LoveUser, Object> at runtime, so Gson deserializes
 * into the full generic type.
 */
package com.zy.xab.widget;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

class LoveUserResponseType extends TypeToken<ApiResponse<LoveUser, Object>> {
    final LoveUserCallback owner;

    LoveUserResponseType(LoveUserCallback callback) {
        this.owner = callback;
    }
}
