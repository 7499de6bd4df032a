/*
 * Handles the reply to a wish lookup, using the held XabMessageAdapter for its context. The body
 * is parsed with the shared Gson into an ApiResponse holding a LoveWish. On success the wish
 * detail page opens with the wish in its arguments; on failure the server's error message is shown
 * as a toast. A progress dialog is shown before the request and dismissed after it.
 */
package com.zy.xab.adapter;

import android.os.Bundle;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppContext;

import okhttp3.Call;
import okhttp3.Request;

class LoveWishCallback extends StringCallback {
    LoveWishCallback(XabMessageAdapter presenter) {
        this.presenter = presenter;
    }

    public void handleWish(String resp, int id) {
        Gson gson = AppContext.getGson();
        ApiResponse<LoveWish, Object> apiResponse = gson.fromJson(resp, new LoveWishTypeToken(this).getType());

        if (apiResponse.isResult()) {
            LoveWish wish = apiResponse.getResultObject();
            Bundle args = new Bundle();
            // The wish travels as a Parcelable under a fixed key, which the wish detail page must
            // read.
            args.putParcelable("BUNDLE_KEY_LOVE_WISH", wish);
            com.zy.xab.common.AppRouter.startSimpleBackWithArgs(presenter.context, SimpleBackPage.MY_WISH_DETAIL, args);
        } else {
            com.zy.xab.common.ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onAfter(int id) {
        XabMessageAdapter.dismissProgress();
    }

    @Override
    public void onBefore(Request request, int id) {
        XabMessageAdapter.showProgress(presenter.context, presenter.context.getString(R.string.lq));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        com.zy.xab.common.ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onResponse(String response, int id) {
        handleWish(response, id);
    }

    final XabMessageAdapter presenter;
}
