package com.zy.xab.ui;

import android.text.TextUtils;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;

/**
 * Reply to the phone-and-code login. On success the member is saved as the current user, the IM
 * login starts (after fetching IM credentials when the reply has none) and the screen closes with
 * a USER_CHANGE broadcast. deviceNum is the push registration id sent with the login.
 */
class LoginCallback extends StringCallback {
    final LoginActivity activity;
    final String deviceNum;

    LoginCallback(LoginActivity activity, String deviceNum) {
        this.activity = activity;
        this.deviceNum = deviceNum;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onResponse(String response, int id) {
        handleLoginResponse(response, id);
    }

    public void handleLoginResponse(String response, int id) {
        ApiResponse<LoveUser, Object> loginResponse = AppContext.getGson().fromJson(response,
                new LoginResponseType(this).getType());
        if (loginResponse.isResult()) {
            LoveUser user = loginResponse.getResultObject();
            if (TextUtils.isEmpty(user.getImAccount()) && TextUtils.isEmpty(user.getImPassword())) {
                LoveApi.loadMemberInfo(user.getId(), new ImAccountCallback(this));
            } else {
                AppContext.saveImAccount(user);
                LoveApi.loginIm(user.getImAccount(), user.getImPassword());
            }
            AppContext.saveUserToPrefs(user);
            activity.finishWithUserChange();
        } else {
            ToastUtil.showToast(loginResponse.getErrorMsg());
        }
    }
}
