/*
 * Receives the share data for a wish and stores it on LoveWishDetailFragment, where the share menu
 * item reads it. Failures are ignored and leave share unset.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

class ShareCallback4 extends StringCallback {
    final LoveWishDetailFragment fragment;

    ShareCallback4(LoveWishDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(String response, int id) {
        ApiResponse resp = AppContext.getGson().fromJson(response, new ShareResponseType2(this).getType());
        // An unsuccessful result leaves share as it was, so the share item keeps falling through
        // to default handling.
        if (resp.isResult()) {
            fragment.share = (Share) resp.getResultObject();
        }
    }
}
