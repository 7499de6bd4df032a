/*
 * Supplies the Type that WishAuditCallback.handleResponse passes to Gson. A new instance is made
 * per response, and only its getType is read.
 */
package com.zy.xab.broadcast;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.wish.LoveWish;

/**
 * The subclass captures ApiResponse<LoveWish, Object> for Gson at runtime.
 */
class WishAuditTypeToken extends TypeToken<ApiResponse<LoveWish, Object>> {
    final WishAuditCallback callback;

    WishAuditTypeToken(WishAuditCallback callback) {
        this.callback = callback;
    }
}
