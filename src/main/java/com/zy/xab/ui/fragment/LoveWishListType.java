/*
 * Gives Gson the generic type ApiResponse<Pager<LoveWish>, Object> for the paged wish list. The
 * fragment field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.wish.LoveWish;

class LoveWishListType extends TypeToken<ApiResponse<Pager<LoveWish>, Object>> {
    final LoveWishFragment fragment;

    LoveWishListType(LoveWishFragment fragment) {
        this.fragment = fragment;
    }
}
