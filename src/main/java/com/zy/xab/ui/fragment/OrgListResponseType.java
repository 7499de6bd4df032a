/*
 * Gson type token for ApiResponse<Object, List<LoveOrganization>>; OrgListCallback reads the
 * organizations through getResultList, not through the result object.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.organization.LoveOrganization;

import java.util.List;

class OrgListResponseType extends TypeToken<ApiResponse<Object, List<LoveOrganization>>> {
    final OrgListCallback callback;

    OrgListResponseType(OrgListCallback callback) {
        this.callback = callback;
    }
}
