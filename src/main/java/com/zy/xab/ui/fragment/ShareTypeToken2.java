/*
 * Captures ApiResponse<Share, Object> for Gson and keeps the OrganizationInfoCallback passed to
 * its constructor.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;

class ShareTypeToken2 extends TypeToken<ApiResponse<Share, Object>> {
    final OrganizationInfoCallback outerCallback;

    ShareTypeToken2(OrganizationInfoCallback outerCallback) {
        this.outerCallback = outerCallback;
    }
}
