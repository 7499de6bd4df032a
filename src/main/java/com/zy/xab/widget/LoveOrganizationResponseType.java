/*
 * TypeToken subclass that captures ApiResponse<LoveOrganization, Object>, so Gson can deserialize
 * with the generic arguments that erasure would otherwise drop.
 */
package com.zy.xab.widget;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.organization.LoveOrganization;

class LoveOrganizationResponseType extends TypeToken<ApiResponse<LoveOrganization, Object>> {
    final LoveOrganizationCallback owner;

    LoveOrganizationResponseType(LoveOrganizationCallback callback) {
        this.owner = callback;
    }
}
