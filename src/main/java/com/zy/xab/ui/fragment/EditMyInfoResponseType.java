/*
 * TypeToken subclass that captures ApiResponse<Object, Object> for Gson. Its callback field is
 * only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

final class EditMyInfoResponseType extends TypeToken<ApiResponse<Object, Object>> {

    final EditMyInfoCallback callback;

    EditMyInfoResponseType(EditMyInfoCallback callback) {
        this.callback = callback;
    }
}
