/*
 * Gson type token for a paged ApplyReceive reply; SendingLoveFragment.getResponseType returns it
 * so its list callback can parse each page.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.ApplyReceive;

class SendingPageType extends TypeToken<ApiResponse<Pager<ApplyReceive>, Object>> {
    final SendingLoveFragment fragment;

    SendingPageType(SendingLoveFragment fragment) {
        this.fragment = fragment;
    }
}
