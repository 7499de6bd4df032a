/*
 * Handles the server reply to a join-application state update. The string body is parsed by Gson
 * into an ApiResponse, and a toast shows either a success text or the error message the server
 * returned. A failed request shows the fixed string resource R.string.nf.
 */
package com.zy.xab.adapter;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;

class ApplyToJoinCallback extends StringCallback {
    final ApplyToJoinOrgAdapter host;

    ApplyToJoinCallback(ApplyToJoinOrgAdapter host) {
        this.host = host;
    }

    /**
     * Process http response.
     */
    public void handleResponse(String responseBody, int requestId) {
        // An anonymous-subclass token is used because a plain ApiResponse.class would lose the
        // generic arguments.
        ApiResponse<Object, Object> response =
                AppContext.getGson().fromJson(responseBody, new ApiResponseTypeToken(this).getType());
        if (response.isResult()) {
            ToastUtil.showToast("操作成功");
        } else {
            ToastUtil.showToast(response.getErrorMsg());
        }
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.nf);
    }

    @Override
    public void onResponse(String response, int requestId) {
        // The body arrives as a String.
        handleResponse(response, requestId);
    }
}
