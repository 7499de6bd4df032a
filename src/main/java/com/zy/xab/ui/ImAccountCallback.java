package com.zy.xab.ui;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

/**
 * Second login step when the login reply had no IM credentials: saves the ones the server
 * returns and logs in to IM with them. A failure leaves IM logged out.
 */
class ImAccountCallback extends StringCallback {
    final LoginCallback loginCallback;

    ImAccountCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(String response, int id) {
        ApiResponse<LoveUser, Object> imAccountResponse = AppContext.getGson().fromJson(response,
                new LoginResponseType(loginCallback).getType());
        if (imAccountResponse.isResult()) {
            LoveUser imAccountUser = imAccountResponse.getResultObject();
            AppContext.saveImAccount(imAccountUser);
            LoveApi.loginIm(imAccountUser.getImAccount(), imAccountUser.getImPassword());
        }
    }
}
