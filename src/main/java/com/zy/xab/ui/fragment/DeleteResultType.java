/*
 * Gives Gson the full generic type ApiResponse<Object, Object> for parsing a delete reply. The
 * callback field is only stored.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;

class DeleteResultType extends TypeToken<ApiResponse<Object, Object>> {
    final DeleteMembersCallback callback;

    DeleteResultType(DeleteMembersCallback callback) {
        this.callback = callback;
    }
}
