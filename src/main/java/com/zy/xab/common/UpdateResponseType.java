/*
 * A Gson TypeToken that captures ApiResponse<Update, Object>, so UpdateCallback can parse the
 * generic version-check response.
 */
package com.zy.xab.common;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Update;

class UpdateResponseType extends TypeToken<ApiResponse<Update, Object>> {
    final UpdateCallback owner;

    UpdateResponseType(UpdateCallback owner) {
        this.owner = owner;
    }
}
