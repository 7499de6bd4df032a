/*
 * Captures ApiResponse<Object, Object> for Gson so MemberBottomJoinCallback can read just the
 * result flag and the error message.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class GenericResponseTypeToken extends TypeToken<ApiResponse<Object, Object>> {
    final MemberBottomJoinCallback outerCallback;

    GenericResponseTypeToken(MemberBottomJoinCallback outerCallback) {
        this.outerCallback = outerCallback;
    }
}
