package com.zy.xab.ui;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;

/**
 * Reply to the SMS-code request. Only a failure is reported; the button stays in its countdown.
 */
class SendValidateCodeCallback extends StringCallback {
    final LoginActivity activity;

    SendValidateCodeCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onResponse(String response, int id) {
        ApiResponse res = AppContext.getGson().fromJson(response, ApiResponse.class);
        if (!res.isResult()) {
            ToastUtil.showToast(res.getErrorMsg());
        }
    }
}
