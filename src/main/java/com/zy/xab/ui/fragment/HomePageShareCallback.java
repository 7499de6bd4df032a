/*
 * Fetches share data for the home page. A successful response stores its result object in
 * fragment.share. A failed result or an error leaves share unchanged and reports nothing, not even
 * to onRequestDone.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.other.Share;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

class HomePageShareCallback extends StringCallback {
    final HomePageFragment fragment;

    HomePageShareCallback(HomePageFragment fragment){
        this.fragment = fragment;
    }

    public void handleShare(String s, int i) {
        ApiResponse<Share, Object> response = AppContext.getGson().
                fromJson(s, new HomePageShareTypeToken(this).getType());
        if (response.isResult()) {
            // 设置分享
            fragment.share = response.getResultObject();
        }
    }

    /**
     * Errors are dropped silently: nothing is logged or shown, and share keeps its previous value.
     */
    @Override
    public void onError(Call call, Exception e, int i) {
    }

    @Override
    public void onResponse(String s, int i) {
        handleShare(s, i);
    }
}
