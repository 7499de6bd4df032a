/*
 * Captures ApiResponse<Object, Object> as a TypeToken so Gson can parse the love fruit submit
 * response with its type arguments.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class LoveFruitSubmitResponseType extends TypeToken<ApiResponse<Object, Object>> {

    final LoveFruitSubmitCallback callback;

    LoveFruitSubmitResponseType(LoveFruitSubmitCallback callback) {
        this.callback = callback;
    }

}
