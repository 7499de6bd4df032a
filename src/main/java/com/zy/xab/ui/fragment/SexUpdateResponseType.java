/*
 * TypeToken subclass that captures ApiResponse<Object, Object> so Gson can parse the gender update
 * response.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class SexUpdateResponseType extends TypeToken<ApiResponse<Object, Object>> {

    final SexUpdateCallback callback;

    SexUpdateResponseType(SexUpdateCallback callback) {
        this.callback = callback;
    }

}
