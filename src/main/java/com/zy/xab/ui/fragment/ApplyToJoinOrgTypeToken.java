/*
 * Captures the generic type ApiResponse<Pager<ApplyToJoinOrg>, Object> as a TypeToken subclass so
 * Gson can parse paged replies; the fragment given is kept in a field.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.organization.ApplyToJoinOrg;

class ApplyToJoinOrgTypeToken extends TypeToken<ApiResponse<Pager<ApplyToJoinOrg>, Object>> {
	final ApplyToJoinOrgListFragment fragment;

	ApplyToJoinOrgTypeToken(ApplyToJoinOrgListFragment fragment) {this.fragment = fragment;}
}
