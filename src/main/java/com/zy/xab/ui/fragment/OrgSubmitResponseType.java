/*
 * Gson TypeToken that captures ApiResponse<LoveOrganization, Object>, the type OrgSubmitCallback
 * uses to parse the submit reply.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.organization.LoveOrganization;

class OrgSubmitResponseType extends TypeToken<ApiResponse<LoveOrganization, Object>> {

    final OrgSubmitCallback callback;

    OrgSubmitResponseType(OrgSubmitCallback callback) {
        this.callback = callback;
    }
}
