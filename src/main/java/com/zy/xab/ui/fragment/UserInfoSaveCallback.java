/*
 * Handles the result of saving the user's profile. It shows progress and toasts a fixed message on
 * transport errors. On a successful ApiResponse it reloads the current user through the fragment's
 * handler, broadcasts a user change action and toasts a confirmation. A failed response toasts its
 * error message.
 */
package com.zy.xab.ui.fragment;

import android.content.Intent;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ToastUtil;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;

class UserInfoSaveCallback extends StringCallback {

    final UserInfoFragment userInfoFragment;

    UserInfoSaveCallback(UserInfoFragment userInfoFragment) {
        this.userInfoFragment = userInfoFragment;
    }

    @Override
    public void onBefore(Request request, int id) {
        userInfoFragment.showProgress(R.string.nx);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.nv);
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    @Override
    public void onAfter(int id) {
        userInfoFragment.hideLoading();
    }

    public void handleResponse(String response, int id) {
        Type type = new UserInfoSaveResponseType(UserInfoSaveCallback.this).getType();
        ApiResponse<Object, Object> responseBody = AppContext.getGson().fromJson(response, type);
        if (responseBody.isResult()) {
            // Passing the fragment's handler lets the fetched user come back to the fragment. The
            // broadcast that follows tells other receivers that the user changed.
            AppRouter.fetchCurrentUser(userInfoFragment.handler);
            //发送广播
            Intent intent = new Intent("com.zy.xab.action.USER_CHANGE");
            userInfoFragment.getContext().sendBroadcast(intent);
            ToastUtil.showToast(userInfoFragment.getString(R.string.nw));
        } else {
            ToastUtil.showToast(responseBody.getErrorMsg());
        }
    }
}
