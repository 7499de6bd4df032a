/*
 * Gson type token for a paged ApiResponse of GiveLove items.
 * MyGiveLoveFruitListFragment.getResponseType returns it to describe its list replies.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.GiveLove;

class GiveLoveFruitListType extends TypeToken<ApiResponse<Pager<GiveLove>, Object>> {

    final MyGiveLoveFruitListFragment fragment;

    GiveLoveFruitListType(MyGiveLoveFruitListFragment fragment) {
        this.fragment = fragment;
    }
}
