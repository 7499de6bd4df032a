/*
 * Loads the share content for the love-user detail screen into the fragment's share field. Only a
 * true result replaces it, and empty content text is swapped for 爱心人物. Network errors and false
 * results leave the previous share value as it was.
 */
package com.zy.xab.ui.fragment;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

/**
 * 爱心人物分享内容回调。
 *
 */
class ShareCallback2 extends StringCallback {

    final LoveUserDetailFragment fragment;

    ShareCallback2(LoveUserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
    }

    @Override
    public void onResponse(String response, int id) {
        parseShare(response, id);
    }

    public void parseShare(String response, int id) {
        final Gson gson = AppContext.getGson();
        ApiResponse<Share, Object> apiResponse = gson.fromJson(response, new LoveUserShareTypeToken(this).getType());
        if (apiResponse.isResult()) {
            fragment.share = apiResponse.getResultObject();
            // The default text is written into the Share object itself, so later readers of
            // fragment.share see 爱心人物 rather than empty content.
            if (TextUtils.isEmpty(fragment.share.getContent())) {
                fragment.share.setContent("爱心人物");
            }
        }
    }
}
