/*
 * Gson type token for a paged ApplyReceive reply; RefusedSendingLoveFragment.getResponseType
 * returns it so its list callback can parse each page.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.ApplyReceive;

class RefusedSendingPageType extends TypeToken<ApiResponse<Pager<ApplyReceive>, Object>> {
    final RefusedSendingLoveFragment fragment;

    RefusedSendingPageType(RefusedSendingLoveFragment fragment) {
        this.fragment = fragment;
    }
}
