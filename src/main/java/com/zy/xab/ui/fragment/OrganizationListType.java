/*
 * Gives Gson the generic type ApiResponse<Object, List<LoveOrganization>>, where the organization
 * list is the second type parameter. The callback field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.organization.LoveOrganization;

import java.util.List;

class OrganizationListType extends TypeToken<ApiResponse<Object, List<LoveOrganization>>> {
    final ManageOrgCallback callback;

    OrganizationListType(ManageOrgCallback callback) {
        this.callback = callback;
    }
}
