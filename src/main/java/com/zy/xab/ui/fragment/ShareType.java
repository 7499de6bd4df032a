/*
 * Gson type token for ApiResponse<Share, Object>, constructed with an ActivityShareCallback.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;

class ShareType extends TypeToken<ApiResponse<Share, Object>> {
    final ActivityShareCallback owner;

    ShareType(ActivityShareCallback shareCallback) {
        this.owner = shareCallback;
    }
}
