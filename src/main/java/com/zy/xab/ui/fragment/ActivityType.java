/*
 * Gson type token for ApiResponse<LoveActivity, Object>; ActivityCommentFragment.getDetailType
 * returns its type to parse one activity's detail.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.organization.LoveActivity;

class ActivityType extends TypeToken<ApiResponse<LoveActivity, Object>> {
    final ActivityCommentFragment owner;

    ActivityType(ActivityCommentFragment activityCommentFragment) {
        this.owner = activityCommentFragment;
    }
}
