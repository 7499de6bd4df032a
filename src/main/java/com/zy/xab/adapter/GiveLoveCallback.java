/*
 * Handles the reply to a give-love lookup, using the held XabMessageAdapter for its context. The
 * body is parsed with the shared Gson into an ApiResponse holding a GiveLove. On success the
 * love's type picks the detail page, which gets the GiveLove in its arguments; on failure the
 * server's error message is shown as a toast. A progress dialog with a fixed message is shown
 * before the request and dismissed after it.
 */
package com.zy.xab.adapter;

import android.os.Bundle;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppContext;

import okhttp3.Call;
import okhttp3.Request;

class GiveLoveCallback extends StringCallback {
    GiveLoveCallback(XabMessageAdapter presenter) {
        this.presenter = presenter;
    }

    public void handleGiveLove(String resp, int id) {
        Gson gson = AppContext.getGson();
        ApiResponse<GiveLove, Object> apiResponse = gson.fromJson(resp, new GiveLoveTypeToken(this).getType());

        if (apiResponse.isResult()) {
            // getResultObject() must be non-null on success, because getType() is called on it
            // next.
            GiveLove giveLove = apiResponse.getResultObject();
            // Type "1" opens the fruit detail, anything else the volunteer detail
            if ("1".equals(giveLove.getType())) {
                Bundle args = new Bundle();
                args.putParcelable("BUNDLE_KEY_GIVE_LOVE", giveLove);
                com.zy.xab.common.AppRouter.startSimpleBackWithArgs(presenter.context, SimpleBackPage.MY_GIVE_LOVE_FRUIT_DETAIL, args);
            } else {
                Bundle args = new Bundle();
                args.putParcelable("BUNDLE_KEY_GIVE_LOVE", giveLove);
                com.zy.xab.common.AppRouter.startSimpleBackWithArgs(presenter.context, SimpleBackPage.MY_GIVE_LOVE_VOLUNTEER_DETAIL, args);
            }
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
        handleGiveLove(response, id);
    }

    final XabMessageAdapter presenter;
}
