/*
 * Gson type token for ApiResponse<Object, String[]>, created by OrgTypeListLoader.
 */
package com.zy.xab.common;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class OrgTypeListToken extends TypeToken<ApiResponse<Object,String[]>>{

    final OrgTypeListLoader owner;

    OrgTypeListToken(OrgTypeListLoader owner) {
        this.owner = owner;
    }
}
