/*
 * Captures ApiResponse<LoveWish, Object> as a runtime Type by subclassing TypeToken, so Gson can
 * build the wish result.
 */
package com.zy.xab.adapter;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.wish.LoveWish;

class LoveWishTypeToken extends TypeToken<ApiResponse<LoveWish, Object>> {
    LoveWishTypeToken(LoveWishCallback callback) {
        this.callback = callback;
    }

    final LoveWishCallback callback;
}
