/*
 * Supplies Gson with the type ApiResponse<GiveLove, Object>, which holds a single unpaged GiveLove
 * result, for MallDetailFragment's detail reply.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.love.GiveLove;

class GiveLoveDetailTypeToken extends TypeToken<ApiResponse<GiveLove, Object>> {
    final MallDetailFragment fragment;

    GiveLoveDetailTypeToken(MallDetailFragment fragment) {
        this.fragment = fragment;
    }
}
