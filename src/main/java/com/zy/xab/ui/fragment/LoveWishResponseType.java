/*
 * TypeToken subclass that captures ApiResponse<Object, Object>, so Gson can parse the wish-submit
 * reply. Its callback field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

final class LoveWishResponseType extends TypeToken<ApiResponse<Object, Object>> {

    final LoveWishSubmitCallback callback;

    LoveWishResponseType(LoveWishSubmitCallback callback) {
        this.callback = callback;
    }
}
