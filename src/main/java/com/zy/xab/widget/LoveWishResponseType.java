package com.zy.xab.widget;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.wish.LoveWish;

/**
 * TypeToken subclass that keeps ApiResponse<LoveWish, Object> at runtime, so Gson can deserialize
 * into it.
 */
class LoveWishResponseType extends TypeToken<ApiResponse<LoveWish, Object>> {
    final LoveWishCallback owner;

    LoveWishResponseType(LoveWishCallback callback) {
        this.owner = callback;
    }
}
