/*
 * Handles the reply to the receive request that XabMessageAdapter.handleMessageType sends. A
 * progress dialog shows from onBefore until onAfter, and a failed call shows a fixed toast. A
 * parsed reply either opens the receive detail page or toasts the server's error text.
 */
package com.zy.xab.adapter;

import android.os.Bundle;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class ApplyReceiveCallback extends StringCallback {

    final XabMessageAdapter owner;

    ApplyReceiveCallback(XabMessageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onBefore(Request request, int id) {
        XabMessageAdapter.showProgress(owner.context, owner.context.getString(R.string.lq));
    }

    @Override
    public void onAfter(int id) {
        XabMessageAdapter.dismissProgress();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    /**
     * Parsing through the type token makes Gson build an ApplyReceive rather than a generic map. A
     * true result sends that object and two true flags to MY_GET_LOVE_FRUIT_DETAIL; a false one
     * shows getErrorMsg.
     */
    public void handleResponse(String response, int id) {
        ApiResponse<ApplyReceive, Object> responseResult = AppContext.getGson().fromJson(
                response, new ApiResponseApplyReceiveTypeToken(ApplyReceiveCallback.this)
                        .getType());
        if (responseResult.isResult()) {
            ApplyReceive applyReceive = responseResult.getResultObject();
            Bundle bundle = new Bundle();
            bundle.putBoolean("BUNDLE_KEY_IS_OPERATE", true);
            bundle.putBoolean("BUNDLE_KEY_IS_LOGISTICS", true);
            bundle.putParcelable("BUNDLE_KEY_GET_LOVE", applyReceive);
            AppRouter.startSimpleBackWithArgs(owner.context,
                    SimpleBackPage.MY_GET_LOVE_FRUIT_DETAIL, bundle);

        } else {
            ToastUtil.showToast(responseResult.getErrorMsg());
        }
    }
}
