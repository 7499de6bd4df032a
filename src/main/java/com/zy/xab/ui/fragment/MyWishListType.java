/*
 * Gson type ApiResponse<Pager<LoveWish>, Object> for a paged wish list; getType comes from the
 * generic superclass, not from the fragment field.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.wish.LoveWish;

class MyWishListType extends TypeToken<ApiResponse<Pager<LoveWish>, Object>> {

    final MyWishFragment fragment;

    MyWishListType(MyWishFragment fragment) {
        this.fragment = fragment;
    }
}
