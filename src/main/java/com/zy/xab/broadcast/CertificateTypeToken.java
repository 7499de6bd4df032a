/*
 * Carries the ApiResponse<LoveUser, Object> type to Gson through its generic superclass. The
 * callback field plays no part in parsing.
 */
package com.zy.xab.broadcast;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

class CertificateTypeToken extends TypeToken<ApiResponse<LoveUser, Object>> {
    final CertificateCallback callback;

    CertificateTypeToken(CertificateCallback callback) {
        this.callback = callback;
    }
}
