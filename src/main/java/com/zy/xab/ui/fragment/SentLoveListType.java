/*
 * Gson type ApiResponse<Pager<LoveLogistics>, Object> for a paged list of sent items; getType
 * comes from the generic superclass, not from the fragment field.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.LoveLogistics;

class SentLoveListType extends TypeToken<ApiResponse<Pager<LoveLogistics>, Object>> {

    final MySentLoveFragment fragment;

    SentLoveListType(MySentLoveFragment fragment) {
        this.fragment = fragment;
    }
}
