/*
 * Subclass whose getType() returns ApiResponse<LoveOrganization, Object> for Gson. The constructor
 * records the OrganizationCommentFragment that created it.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.organization.LoveOrganization;

/**
 * Gson type token for a response whose result object is a single LoveOrganization.
 */
class OrganizationDetailType extends TypeToken<ApiResponse<LoveOrganization, Object>> {
    final OrganizationCommentFragment outerFragment;

    OrganizationDetailType(OrganizationCommentFragment outerFragment) {
        this.outerFragment = outerFragment;
    }
}
