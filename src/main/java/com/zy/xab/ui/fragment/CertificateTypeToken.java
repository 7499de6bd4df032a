/*
 * Gives Gson the generic type ApiResponse<LoveCertification, Object> for certificate replies;
 * subclassing TypeToken keeps the type arguments available at runtime.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveCertification;

class CertificateTypeToken extends TypeToken<ApiResponse<LoveCertification, Object>> {
    final CertificateCallback callback;

    CertificateTypeToken(CertificateCallback callback) {
        this.callback = callback;
    }
}
