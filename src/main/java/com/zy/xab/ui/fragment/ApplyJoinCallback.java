/*
 * Runs the join request's lifecycle against its fragment. onBefore shows progress. onResponse
 * parses the reply as an ApiResponse: on success it shows a string resource and finishes the host
 * activity, otherwise it toasts the server's error text. onError toasts a string resource. onAfter
 * hides the loading view.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

final class ApplyJoinCallback extends StringCallback {

    final ApplyJoinLoveOrganizationFragment fragment;

    ApplyJoinCallback(ApplyJoinLoveOrganizationFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(String response, int id) {
        // A TypeToken subclass keeps the generic ApiResponse type, which Gson needs to build the
        // object. isResult picks the branch.
        ApiResponse<Object, Object> apiResponse = AppContext.getGson().fromJson(
                response, new ApplyJoinResponseType(this).getType());
        if (apiResponse.isResult()) {
            ToastUtil.showToast(R.string.ng);
            fragment.getActivity().finish();
        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        fragment.showProgress(R.string.n7);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.nf);
        e.printStackTrace();
    }

    @Override
    public void onAfter(int id) {
        fragment.hideLoading();
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
