/*
 * Handles the HTTP reply for one wish shown by MyWishDetailFragment. The fragment's progress
 * dialog spans the request from onBefore to onAfter, and a transport failure shows a fixed error
 * toast. A successful reply is parsed with Gson into an ApiResponse, whose LoveWish is stored on
 * the fragment and then bound to its views.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Loads one wish for MyWishDetailFragment and shows a wait dialog while the request runs.
 */
class WishDeleteCallback extends StringCallback {

    final MyWishDetailFragment fragment;

    WishDeleteCallback(MyWishDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBefore(Request request, int id) {
        fragment.showProgress(R.string.lq);
    }

    @Override
    public void onAfter(int id) {
        // Closes the dialog that onBefore opened.
        fragment.hideLoading();
    }

    /**
     * Network and HTTP failures land here instead of in handleResponse; onAfter still closes the
     * dialog afterwards.
     */
    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onResponse(String response, int id) {
        // The parsing lives in the public handleResponse, so the same reply string can be handled
        // without a request.
        handleResponse(response, id);
    }

    public void handleResponse(String response, int id) {
        // The WishDetailType token makes resultObject arrive as a LoveWish.
        ApiResponse<LoveWish, Object> apiResponse = AppContext.getGson().fromJson(response, new WishDetailType(this).getType());
        if (apiResponse.isResult()) {
            // Set before bindWishData runs, so the detail view reads the new wish.
            fragment.wish = apiResponse.getResultObject();
            fragment.bindWishData();
        } else {
            // A server-side failure shows the server's own message text.
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }
}
