/*
 * Captures ApiResponse<Pager<LoveOrganization>, Object> as a TypeToken subclass for Gson parsing,
 * and stores the HomePageHotEnterpriseTask given.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.organization.LoveOrganization;

class HotEnterpriseTypeToken extends TypeToken<ApiResponse<Pager<LoveOrganization>, Object>> {
	final HomePageHotEnterpriseTask task;

	HotEnterpriseTypeToken(HomePageHotEnterpriseTask task) {this.task = task;}
}
