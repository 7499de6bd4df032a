package com.zy.xab.ui;

import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;

/**
 * Reply to the phone-and-code login: the app's login handling saves the member and starts the IM
 * login, then the screen closes with a USER_CHANGE broadcast, or shows the server's message.
 * deviceNum is the push registration id sent with the login.
 */
class LoginCallback extends com.zy.xab.common.LoginCallback {
    final LoginActivity activity;
    final String deviceNum;

    LoginCallback(LoginActivity activity, String deviceNum) {
        super(AppContext.getInstance());
        this.activity = activity;
        this.deviceNum = deviceNum;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void handleLoginResponse(String response, int id) {
        super.handleLoginResponse(response, id);
        ApiResponse loginResponse = AppContext.getGson().fromJson(response, ApiResponse.class);
        if (loginResponse.isResult()) {
            activity.finishWithUserChange();
        } else {
            ToastUtil.showToast(loginResponse.getErrorMsg());
        }
    }
}
