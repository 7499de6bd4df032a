/*
 * Handles the request that saves one edited profile field. onBefore shows progress. On success it
 * toasts, broadcasts the user-change action, returns the edited key and value to the caller with
 * RESULT_OK, and finishes the activity. On failure it toasts the server error, and onError toasts
 * a string resource. onAfter re-enables the save item and hides loading.
 */
package com.zy.xab.ui.fragment;

import android.app.Activity;
import android.content.Intent;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

final class EditMyInfoCallback extends StringCallback {

    final EditMyInfoFragment fragment;

    EditMyInfoCallback(EditMyInfoFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(String response, int id) {
        ApiResponse<Object, Object> apiResponse = AppContext.getGson().fromJson(response, new EditMyInfoResponseType(this).getType());
        if (apiResponse.isResult()) {
            ToastUtil.showToast(R.string.ng);
            fragment.getContext().sendBroadcast(new Intent("com.zy.xab.action.USER_CHANGE"));

            Intent data = new Intent();
            // The key name goes under EDIT_TARGET_KEY and the value under that name. If editTarget
            // is "phone", the extras are EDIT_TARGET_KEY=phone and phone=editValue.
            data.putExtra("EDIT_TARGET_KEY", fragment.editTarget);
            data.putExtra(fragment.editTarget, fragment.editValue);
            fragment.getActivity().setResult(Activity.RESULT_OK, data);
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
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    @Override
    public void onAfter(int id) {
        // This runs after both the response and error paths, so the save item comes back whatever
        // the outcome.
        fragment.saveItem.setEnabled(true);
        fragment.hideLoading();
    }
}
