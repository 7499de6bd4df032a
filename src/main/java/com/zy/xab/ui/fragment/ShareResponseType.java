/*
 * Gson type token for ApiResponse<Share, Object>, built with the NewsShareCallback that holds it
 * as owner.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;

class ShareResponseType extends TypeToken<ApiResponse<Share, Object>> {
    final NewsShareCallback owner;

    ShareResponseType(NewsShareCallback newsShareCallback) {
        this.owner = newsShareCallback;
    }
}
