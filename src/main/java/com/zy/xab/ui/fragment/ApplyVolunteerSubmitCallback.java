/*
 * Handles the HTTP result of the volunteer application submit. onBefore shows progress, onError
 * toasts a fixed message, and onResponse parses the body into ApiResponse to pick a success dialog
 * or the response's error text. onAfter re-enables the fragment's submit menu item and hides the
 * progress.
 */
package com.zy.xab.ui.fragment;

import android.content.DialogInterface;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.ToastUtil;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;

class ApplyVolunteerSubmitCallback extends StringCallback {

    final AddOrEditApplyLoveVolunteersFragment applyFragment;

    ApplyVolunteerSubmitCallback(AddOrEditApplyLoveVolunteersFragment applyFragment) {
        this.applyFragment = applyFragment;
    }

    @Override
    public void onBefore(Request request, int id) {
        applyFragment.showProgress(R.string.n7);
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
        // Re-enabling submit lets the user try again, and hideLoading closes the progress shown in
        // onBefore.
        applyFragment.submitMenuItem.setEnabled(true);
        applyFragment.hideLoading();
    }

    public void handleResponse(String response, int id) {
        Type type = new ApplyVolunteerResponseType(ApplyVolunteerSubmitCallback.this).getType();
        ApiResponse<Object, Object> responseBody = AppContext.getGson().fromJson(response, type);
        // A true isResult opens an acknowledgement dialog with R.string.ng, whose
        // ApplyVolunteerSuccessListener ends the flow. A false one toasts getErrorMsg.
        if (responseBody.isResult()) {
            DialogInterface.OnClickListener listener = new ApplyVolunteerSuccessListener(ApplyVolunteerSubmitCallback.this);
            DialogUtil.createAcknowledgeDialog(applyFragment.getContext(),
                    applyFragment.getContext().getString(R.string.ng), listener).show();
        } else {
            ToastUtil.showToast(responseBody.getErrorMsg());
        }
    }
}
