/*
 * Handles the HTTP result of submitting the volunteer form. onBefore shows a progress message,
 * onResponse hands the raw body to handleResponse and onError shows a fixed toast. onAfter
 * re-enables the fragment's submit item and hides the loading view.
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

class VolunteerSubmitCallback extends StringCallback {
    final AddOrEditLoveVolunteerFragment fragment;

    VolunteerSubmitCallback(AddOrEditLoveVolunteerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Parses the body with the shared Gson instance. On success it shows an acknowledge dialog
     * whose listener handles the refresh broadcast and closes the screen. On failure it toasts the
     * server's error message and leaves the form open.
     */
    public void handleResponse(String response, int id) {
        ApiResponse<Object, Object> apiResponse = AppContext.getGson().fromJson
                (response, new VolunteerResponseType(this).getType());
        if (apiResponse.isResult()) {
            DialogUtil.createAcknowledgeDialog(fragment.getContext(), fragment.getContext().getString(R.string.nh), new VolunteerResultDialogListener(this)).show();
        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        fragment.showProgress(R.string.n7);
    }

    @Override
    public void onAfter(int id) {
        fragment.submitItem.setEnabled(true);
        fragment.hideLoading();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.nf);
    }

    @Override
    public void onResponse(String originResponse, int id) {
        // StringCallback delivers the body as a String.
        handleResponse(originResponse, id);
    }
}
