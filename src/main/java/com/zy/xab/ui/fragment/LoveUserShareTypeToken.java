/*
 * Subclass whose getType() returns the parameterized response type that is handed to Gson. The
 * constructor records the ShareCallback2 that created it.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;

/**
 * Keeps ApiResponse<Share, Object> at runtime so Gson builds a Share result.
 */
class LoveUserShareTypeToken extends TypeToken<ApiResponse<Share, Object>> {
    final ShareCallback2 callback;

    LoveUserShareTypeToken(ShareCallback2 callback) {
        this.callback = callback;
    }
}
