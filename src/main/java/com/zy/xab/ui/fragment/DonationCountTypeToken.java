/*
 * Captures ApiResponse<String, Object> for Gson so DonationCountCallback can read a count that the
 * server returns as a string.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class DonationCountTypeToken extends TypeToken<ApiResponse<String, Object>> {
    final DonationCountCallback outerCallback;

    DonationCountTypeToken(DonationCountCallback outerCallback) {
        this.outerCallback = outerCallback;
    }
}
