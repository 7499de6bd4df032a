/*
 * Subclassing TypeToken captures the generic type ApiResponse<Object, Object>, so getType hands
 * Gson the full parameterized type for the volunteer submit response.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class ApplyVolunteerResponseType extends TypeToken<ApiResponse<Object, Object>> {

    final ApplyVolunteerSubmitCallback callback;

    ApplyVolunteerResponseType(ApplyVolunteerSubmitCallback callback) {
        this.callback = callback;
    }

}
