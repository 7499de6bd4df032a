/*
 * Handles the reply to a user lookup, using the held XabMessageAdapter for its context. The body
 * is parsed with the shared Gson into an ApiResponse holding a LoveUser, which on success opens
 * the user detail page. A failed result shows the server's error message as a toast, and a
 * transport error shows a fixed string. A progress dialog is shown before the request and
 * dismissed after it.
 */
package com.zy.xab.adapter;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;

import okhttp3.Call;
import okhttp3.Request;

class LoveUserCallback extends StringCallback {
    LoveUserCallback(XabMessageAdapter presenter) {
        this.presenter = presenter;
    }

    public void handleUser(String resp, int id) {
        Gson gson = AppContext.getGson();
        ApiResponse<LoveUser, Object> apiResponse = gson.fromJson(resp, new LoveUserTypeToken(this).getType());

        if (apiResponse.isResult()) {
            LoveUser loveUser = apiResponse.getResultObject();
            // The parsed LoveUser goes to the same router entry that the list listeners use for a
            // love item's user.
            com.zy.xab.common.AppRouter.startUserDetail(presenter.context, loveUser);
        } else {
            com.zy.xab.common.ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onAfter(int id) {
        XabMessageAdapter.dismissProgress();
    }

    @Override
    public void onBefore(Request request, int id) {
        XabMessageAdapter.showProgress(presenter.context, presenter.context.getString(R.string.lq));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        com.zy.xab.common.ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onResponse(String response, int id) {
        handleUser(response, id);
    }

    final XabMessageAdapter presenter;
}
