/*
 * Gson type token for a paged ApiResponse of ApplyVolunteer items.
 * MyGetLoveVolunteerListFragment.getResponseType returns it to describe its list replies.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.ApplyVolunteer;

class GetLoveVolunteerListType extends TypeToken<ApiResponse<Pager<ApplyVolunteer>, Object>> {

    final MyGetLoveVolunteerListFragment fragment;

    GetLoveVolunteerListType(MyGetLoveVolunteerListFragment fragment) {
        this.fragment = fragment;
    }
}
