/*
 * Handles the HTTP result of submitting the logistics form for the fragment it holds. onBefore
 * shows a progress message and onResponse passes the raw body to handleResponse. onError shows a
 * fixed toast, and onAfter re-enables the fragment's submit item and hides the loading view.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class LogisticsSubmitCallback extends StringCallback {
    final AddOrEditLoveLogisticsFragment fragment;

    LogisticsSubmitCallback(AddOrEditLoveLogisticsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Parses the body with the shared Gson instance. When the result flag is true, it broadcasts
     * refresh actions for both the sending and the sent lists, sets RESULT_OK with an empty intent
     * on the host activity, finishes it and shows a success toast. Otherwise it toasts the
     * server's error message and leaves the screen open.
     */
    public void handleResponse(String response, int id) {
        ApiResponse<Object, Object> apiResponse = AppContext.getGson().fromJson
                (response, new LogisticsResponseType(this).getType());
        if (apiResponse.isResult()) {
            fragment.getActivity().sendBroadcast(new Intent("com.zy.xab.action" + "" +
                    ".INTENT_ACTION_MY_SENDING_LOVE_REFRESH"));
            fragment.getActivity().sendBroadcast(new Intent("com.zy.xab" + ".action" +
                    ".INTENT_ACTION_MY_SENT_LOVE_REFRESH"));
            Intent intent = new Intent();
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();
            ToastUtil.showToast(R.string.ng);
        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        fragment.showProgress(R.string.n7);
    }

    @Override
    public void onAfter(int id) {
        fragment.submitItem.setEnabled(true);
        fragment.hideLoading();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.nf);
    }

    @Override
    public void onResponse(String originResponse, int id) {
        // StringCallback delivers the body as a String.
        handleResponse(originResponse, id);
    }
}
