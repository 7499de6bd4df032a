/*
 * Network callback for the real-name submission, which reaches RealNameAuthenticationFragment
 * through the handler held in the field named fragment. It shows progress before the request
 * starts. A successful result opens an acknowledge dialog whose button finishes the activity;
 * otherwise it toasts the server's error message, or a fixed string if the request fails. onAfter
 * deletes the compressed ID photos cached under frontUrlTemp and hides loading.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class RealNameSubmitCallback extends StringCallback {

    final RealNameAuthenticationHandler fragment;

    RealNameSubmitCallback(RealNameAuthenticationHandler fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(String response, int id) {
        ApiResponse<Object, Object> apiResponse = AppContext.getGson().fromJson(response, new RealNameResponseType(this).getType());
        if (apiResponse.isResult()) {
            DialogUtil.createAcknowledgeDialog(fragment.fragment.getContext(), fragment.fragment.getContext().getString(R.string.nh),new RealNameSuccessClickListener(this)).show();

        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        fragment.fragment.showProgress(R.string.n7);
    }

    @Override
    public void onAfter(int id) {
        // frontUrlTemp is the UUID directory name that IdPhotoUploadThread sets, and it must not
        // be null here because isEmpty is called on it.
        if (!fragment.fragment.frontUrlTemp.isEmpty()) {
            fragment.fragment.userCallback.deleteCachedFiles(fragment.fragment.getContext(), fragment.fragment.frontUrlTemp);
        }
        fragment.fragment.hideLoading();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.nf);
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
