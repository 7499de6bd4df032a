/*
 * Captures the generic type ApiResponse<LoveActivity, Object> so Gson can deserialize activity
 * replies with their full parameter types.
 */
package com.zy.xab.widget;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.organization.LoveActivity;

class ActivityResponseType extends TypeToken<ApiResponse<LoveActivity, Object>> {
    final ActivityResponseCallback callback;
    ActivityResponseType(ActivityResponseCallback callback){
        this.callback = callback;
    }
}
