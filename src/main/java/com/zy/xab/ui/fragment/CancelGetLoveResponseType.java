/*
 * Gson type token that captures ApiResponse<Object, Object> through its generic superclass, so
 * CancelGetLoveCallback can parse the reply.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class CancelGetLoveResponseType extends TypeToken<ApiResponse<Object, Object>> {

    final CancelGetLoveCallback parent;

    CancelGetLoveResponseType(CancelGetLoveCallback parent) {
        this.parent = parent;
    }
}
