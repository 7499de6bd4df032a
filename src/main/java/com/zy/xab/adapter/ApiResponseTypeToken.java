/*
 * Gson type token that captures the full generic type ApiResponse<Object, Object>, so a JSON body
 * can be parsed with both type arguments kept.
 */
package com.zy.xab.adapter;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class ApiResponseTypeToken extends TypeToken<ApiResponse<Object, Object>> {
    final ApplyToJoinCallback parent;

    ApiResponseTypeToken(ApplyToJoinCallback parent) {
        this.parent = parent;
    }
}
