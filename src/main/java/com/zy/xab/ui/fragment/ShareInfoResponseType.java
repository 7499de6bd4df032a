/*
 * Gson type token for ApiResponse<Share, Object>; ShareInfoCallback uses it to read the share
 * reply.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;

class ShareInfoResponseType extends TypeToken<ApiResponse<Share, Object>> {
    final ShareInfoCallback callback;

    ShareInfoResponseType(ShareInfoCallback callback) {
        this.callback = callback;
    }
}
