/*
 * Gives Gson the generic type ApiResponse<Share, Object> for parsing share data. The callback
 * field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;

class ShareResponseType2 extends TypeToken<ApiResponse<Share, Object>> {
    final ShareCallback4 callback;

    ShareResponseType2(ShareCallback4 callback) {
        this.callback = callback;
    }
}
