/*
 * Handles the reply to the receipt-confirmation request that ConfirmReceiveClickListener sends. A
 * progress dialog shows before the request and is hidden after it in every case. The reply is
 * parsed as a generic ApiResponse. On success the confirm control is hidden and two refresh
 * broadcasts are sent, one of which LogisticsDetailRefreshReceiver handles. On failure the
 * server's error text is shown as a toast.
 */
package com.zy.xab.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class ConfirmReceiveCallback extends StringCallback {
    final ConfirmReceiveClickListener listener;

    ConfirmReceiveCallback(ConfirmReceiveClickListener listener) {
        this.listener = listener;
    }

    public void handleConfirmResponse(String response, int id) {
        // The ConfirmReceiveResponseType subclass keeps the generic ApiResponse arguments
        // available to Gson at runtime; there is no try block around this parse.
        ApiResponse<Object, Object> apiResponse = AppContext.getGson().fromJson(response, new ConfirmReceiveResponseType(this).getType());
        if (!apiResponse.isResult()) {
            ToastUtil.showToast(apiResponse.getErrorMsg());
            return;
        }
        // The callback holds no fragment of its own, so it reaches the fragment through the
        // listener; hiding the control stops it being pressed again for this receipt.
        listener.fragment.mConfirmLove.setVisibility(View.GONE);
        // LogisticsDetailRefreshReceiver listens for the detail-refresh action and marks the
        // record's state locally; the second action goes to whatever list receivers are registered
        // for it.
        listener.fragment.getActivity().sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_MY_GET_LOVE_FRUIT_DETAIL_REFRESH"));
        listener.fragment.getActivity().sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_MY_GET_LOVE_FRUIT_REFRESH"));
        ToastUtil.showToast(R.string.ng);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.nf);
    }

    /**
     * onAfter runs after either onResponse or onError, so this hideLoading always pairs with the
     * showProgress in onBefore.
     */
    @Override
    public void onAfter(int id) {
        listener.fragment.hideLoading();
    }

    @Override
    public void onBefore(Request request, int id) {
        listener.fragment.showProgress(R.string.n7);
    }

    @Override
    public void onResponse(String response, int id) {
        handleConfirmResponse(response, id);
    }
}
