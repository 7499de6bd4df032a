/*
 * Gson type for a single-wish response, ApiResponse<LoveWish, Object>; the callback field has no
 * effect on getType.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.wish.LoveWish;

class WishDetailType extends TypeToken<ApiResponse<LoveWish, Object>> {

    final WishDeleteCallback callback;

    WishDetailType(WishDeleteCallback callback) {
        this.callback = callback;
    }
}
