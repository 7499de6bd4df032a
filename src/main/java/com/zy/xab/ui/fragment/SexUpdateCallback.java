/*
 * Reports the outcome of the profile submit made after a gender pick. Progress shows before the
 * request, and transport errors toast a fixed message. The parsed ApiResponse toasts R.string.ng
 * on success and the error text otherwise.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;

class SexUpdateCallback extends StringCallback {

    final SexSelectListener sexListener;

    SexUpdateCallback(SexSelectListener sexListener) {
        this.sexListener = sexListener;
    }

    @Override
    public void onBefore(Request request, int id) {
        sexListener.userInfoFragment.showProgress(R.string.n7);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.nf);
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    @Override
    public void onAfter(int id) {
        // Unlike the other submit callbacks, this one re-enables no menu item; it only hides the
        // progress from onBefore.
        sexListener.userInfoFragment.hideLoading();
    }

    public void handleResponse(String response, int id) {
        Type type = new SexUpdateResponseType(SexUpdateCallback.this).getType();
        // Gson needs the TypeToken subclass to build the generic ApiResponse type.
        ApiResponse<Object, Object> responseBody = AppContext.getGson().fromJson(response, type);
        if (responseBody.isResult()) {
            ToastUtil.showToast(R.string.ng);
        } else {
            ToastUtil.showToast(responseBody.getErrorMsg());
        }
    }
}
