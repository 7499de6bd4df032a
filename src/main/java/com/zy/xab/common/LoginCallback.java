/*
 * Handles the login reply. On success it saves the user. It then logs in to IM with the account in
 * the reply, or, when both account fields are empty, fetches member info through ImAccountCallback
 * to get them. Errors are only logged.
 */
package com.zy.xab.common;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.api.LoveApi;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;

import okhttp3.Call;

public class LoginCallback extends StringCallback {

    final AppContext appContext;

    public LoginCallback(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        com.orhanobut.logger.Logger.d(String.valueOf(e.getMessage()), new Object[0]);
    }

    @Override
    public void onResponse(String o, int i) {
        handleLoginResponse(o, i);
    }

    public void handleLoginResponse(String response, int i) {
        // LoginResponseType carries the generic type, so Gson builds ApiResponse<LoveUser,
        // Object>.
        ApiResponse<LoveUser, Object> loginResponse = AppContext.getGson().fromJson(response, new LoginResponseType(this).getType());
        if (loginResponse.isResult()) {//如果登录成功
            LoveUser user = loginResponse.getResultObject();
            // The extra fetch happens only when both fields are empty. If just one is empty, the
            // IM login is tried with what is there.
            if (user.getImAccount().isEmpty() && user.getImPassword().isEmpty()) {
                LoveApi.loadMemberInfo(user.getId(), new ImAccountCallback(this));
            } else {
                AppContext.saveImAccount(user);
                LoveApi.loginIm(user.getImAccount(), user.getImPassword());
            }
            // The user is saved right away on both paths; on the fetch path the IM account is
            // stored later.
            AppContext.saveUserToPrefs(user);
        }
    }
}
