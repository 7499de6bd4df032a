/*
 * Loads the current user's profile into AddOrEditApplyLoveVolunteersFragment. A progress dialog
 * covers the request, and a successful reply fills the nick and phone views. A false result shows
 * the server's error text, while a network error shows a fixed string resource. In both cases
 * onAfter hides the progress dialog.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class LoveUserInfoCallback extends StringCallback {
    final AddOrEditApplyLoveVolunteersFragment fragment;

    LoveUserInfoCallback(AddOrEditApplyLoveVolunteersFragment fragment) {
        this.fragment = fragment;
    }

    public void showUserInfo(String response, int id) {
        // Parsed through LoveUserResponseType so that Gson builds a LoveUser as the result object.
        ApiResponse<LoveUser, Object> apiResponse = AppContext.getGson().fromJson(response, new LoveUserResponseType(this).getType());
        if (!apiResponse.isResult()) {
            ToastUtil.showToast(apiResponse.getErrorMsg());
            return;
        }
        LoveUser loveUser = apiResponse.getResultObject();
        // Only nick and phone are copied to the form; the other LoveUser fields are not used here.
        fragment.mNick.setText(loveUser.getNick());
        fragment.mPhone.setText(loveUser.getPhone());
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onAfter(int id) {
        fragment.hideLoading();
    }

    @Override
    public void onBefore(Request request, int id) {
        fragment.showProgress(R.string.lq);
    }

    @Override
    public void onResponse(String response, int id) {
        showUserInfo(response, id);
    }
}
