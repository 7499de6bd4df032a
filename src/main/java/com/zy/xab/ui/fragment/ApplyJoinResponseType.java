/*
 * TypeToken subclass that captures ApiResponse<Object, Object> for Gson. Its callback field is
 * only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

final class ApplyJoinResponseType extends TypeToken<ApiResponse<Object, Object>> {

    final ApplyJoinCallback callback;

    ApplyJoinResponseType(ApplyJoinCallback callback) {
        this.callback = callback;
    }
}
