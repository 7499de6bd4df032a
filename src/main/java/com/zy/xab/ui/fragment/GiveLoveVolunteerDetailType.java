/*
 * Gson type token that captures ApiResponse<GiveLove, Object> so GiveLoveVolunteerDetailCallback
 * can parse one record.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.love.GiveLove;

class GiveLoveVolunteerDetailType extends TypeToken<ApiResponse<GiveLove, Object>> {

    final GiveLoveVolunteerDetailCallback parent;

    GiveLoveVolunteerDetailType(GiveLoveVolunteerDetailCallback parent) {
        this.parent = parent;
    }
}
