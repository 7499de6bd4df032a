/*
 * Gives Gson the type ApiResponse<Object, Object>, which decodes the result with no specific
 * class; it keeps a FruitApplyCallback reference in its fragment field.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class ObjectTypeToken extends TypeToken<ApiResponse<Object, Object>> {
    final FruitApplyCallback fragment;

    ObjectTypeToken(FruitApplyCallback fragment) {
        this.fragment = fragment;
    }
}
