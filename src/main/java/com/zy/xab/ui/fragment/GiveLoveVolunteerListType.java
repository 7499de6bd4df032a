/*
 * Gson type token for a paged ApiResponse of GiveLove items.
 * MyGiveLoveVolunteerListFragment.getResponseType returns it to describe its list replies.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.GiveLove;

class GiveLoveVolunteerListType extends TypeToken<ApiResponse<Pager<GiveLove>, Object>> {

    final MyGiveLoveVolunteerListFragment fragment;

    GiveLoveVolunteerListType(MyGiveLoveVolunteerListFragment fragment) {
        this.fragment = fragment;
    }
}
