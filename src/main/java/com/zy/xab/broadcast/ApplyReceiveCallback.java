/*
 * Handles the HTTP reply sent after a receive-type push is opened. It shows the shared progress
 * dialog around the request, parses the JSON into an ApplyReceive, then opens the received-fruit
 * detail page or toasts the server error. JPushReceiver's static showProgress and dismissProgress
 * hold the shared dialog, and onBefore and onAfter bracket the request with them.
 */
package com.zy.xab.broadcast;

import android.content.Context;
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
    final Context context;
    final JPushReceiver receiver;

    ApplyReceiveCallback(JPushReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onBefore(Request request, int id) {
        JPushReceiver.showProgress(context, context.getString(R.string.lq));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    public void handleResponse(String response, int id) {
        // The TypeToken subclass keeps the full generic ApiResponse<ApplyReceive, Object> type at
        // runtime, which a plain class literal would erase.
        ApiResponse<ApplyReceive, Object> apiResponse = AppContext.getGson().fromJson(
                response, new ApplyReceiveTypeToken(this).getType());
        ApplyReceive send;
        Bundle bundle;
        if (apiResponse.isResult()) {
            send = apiResponse.getResultObject();
            bundle = new Bundle();
            // The boolean is always true on this path. Both keys must match what the detail page
            // reads.
            bundle.putBoolean("BUNDLE_KEY_IS_OPERATE", true);
            bundle.putParcelable("BUNDLE_KEY_GET_LOVE", send);

            AppRouter.startSimpleBackWithArgs(
                    context,
                    SimpleBackPage.MY_GET_LOVE_FRUIT_DETAIL,
                    bundle);
        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    /**
     * Runs after both success and error, so the dialog is dismissed either way.
     */
    @Override
    public void onAfter(int id) {
        JPushReceiver.dismissProgress();
    }
}
