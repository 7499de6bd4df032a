/*
 * A Gson TypeToken subclass that captures ApiResponse<LoveUser, Object>, so LoveUserFetchTask can
 * parse the generic response. The owner reference does not affect getType().
 */
package com.zy.xab.common;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

class FetchTaskResponseType extends TypeToken<ApiResponse<LoveUser, Object>> {

    final LoveUserFetchTask owner;

    FetchTaskResponseType(LoveUserFetchTask owner) {
        this.owner = owner;
    }
}
