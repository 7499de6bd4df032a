/*
 * Gson type token for a paged ApiResponse of ApplyReceive items.
 * MyGetLoveFruitListFragment.getResponseType returns it to describe the list replies.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.ApplyReceive;

class GetLoveFruitListType extends TypeToken<ApiResponse<Pager<ApplyReceive>, Object>> {

    final MyGetLoveFruitListFragment fragment;

    GetLoveFruitListType(MyGetLoveFruitListFragment fragment) {
        this.fragment = fragment;
    }
}
