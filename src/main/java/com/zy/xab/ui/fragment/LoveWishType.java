/*
 * Gives Gson the generic type ApiResponse<LoveWish, Object> for a single wish reply. The fragment
 * field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.wish.LoveWish;

class LoveWishType extends TypeToken<ApiResponse<LoveWish, Object>> {
    final LoveWishDetailFragment fragment;

    LoveWishType(LoveWishDetailFragment fragment) {
        this.fragment = fragment;
    }
}
