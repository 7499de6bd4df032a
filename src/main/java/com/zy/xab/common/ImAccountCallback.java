/*
 * Handles the member-info reply that LoginCallback requests when a login reply has no IM account.
 * It parses the JSON, stores the account and logs in to IM. Request errors are only logged.
 */
package com.zy.xab.common;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

import okhttp3.Call;

/**
 * 获取并保存环信账号、密码
 */

class ImAccountCallback extends StringCallback {

    final LoginCallback loginCallback;

    ImAccountCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        com.orhanobut.logger.Logger.d(String.valueOf(e.getMessage()), new Object[0]);
    }

    @Override
    public void onResponse(String o, int i) {
        handleImAccountResponse(o, i);
    }

    public void handleImAccountResponse(String response, int i) {
        // ImAccountResponseType supplies the full generic type, so Gson can build
        // ApiResponse<LoveUser, Object> despite type erasure.
        ApiResponse<LoveUser, Object> imAccountResponse = AppContext.getGson().fromJson(response, new ImAccountResponseType(this).getType());
        // On a false result nothing is saved and no IM login happens.
        if (imAccountResponse.isResult()) {
            LoveUser imAccountUser = imAccountResponse.getResultObject();
            AppContext.saveImAccount(imAccountUser);
            LoveApi.loginIm(imAccountUser.getImAccount(), imAccountUser.getImPassword());
        }
    }
}
