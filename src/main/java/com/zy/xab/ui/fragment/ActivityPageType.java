/*
 * Gson type token for ApiResponse<Pager<LoveActivity>, Object>;
 * ActivityListFragment.getResponseType returns its type to parse a page of activities.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.organization.LoveActivity;

class ActivityPageType extends TypeToken<ApiResponse<Pager<LoveActivity
        >, Object>> {
    final ActivityListFragment owner;

    ActivityPageType(ActivityListFragment activityListFragment) {
        this.owner = activityListFragment;
    }
}
