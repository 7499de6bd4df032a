/*
 * Gson type token for ApiResponse<Pager<LoveOrganization>, Object>;
 * OrganizationListFragment.getResponseType returns it to parse a page of organizations.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.organization.LoveOrganization;

class OrganizationPageType extends TypeToken<ApiResponse<Pager<LoveOrganization>
        , Object>> {
    final OrganizationListFragment owner;

    OrganizationPageType(OrganizationListFragment organizationListFragment) {
        this.owner = organizationListFragment;
    }
}
