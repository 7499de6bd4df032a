/*
 * Handles the server reply after the user confirms cancelling an apply-receive record, reaching
 * the detail fragment through parent.parent.fragment. On success it hides the confirm menu item,
 * sets the record's state to "3", refreshes the audit label and broadcasts two refresh actions so
 * other list screens reload. On failure it toasts the server's error message. A progress indicator
 * is shown in onBefore and hidden in onAfter.
 */
package com.zy.xab.ui.fragment;

import android.content.Intent;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class CancelGetLoveCallback extends StringCallback {

    final CancelGetLoveConfirmListener parent;

    CancelGetLoveCallback(CancelGetLoveConfirmListener parent) {
        this.parent = parent;
    }

    public void handleResponse(String response, int id) {
        ApiResponse<Object, Object> apiResponse = AppContext.getGson().fromJson(
                response, new CancelGetLoveResponseType(this).getType());
        if (apiResponse.isResult()) {
            parent.parent.fragment.confirmItem.setVisible(false);
            // The state must be set before the label reads getStateDescription, or the label would
            // show the old state.
            parent.parent.fragment.applyReceive.setState("3");
            parent.parent.fragment.mAuditStatus.setText(parent.parent.fragment.applyReceive.getStateDescription());
            parent.parent.fragment.getActivity().sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_MY_SENDING_LOVE_REFRESH"));
            parent.parent.fragment.getActivity().sendBroadcast(new Intent("com.zy.xab.action.INTENT_ACTION_MY_REFUSED_SENDING_LOVE_REFRESH"));
            ToastUtil.showToast(R.string.ng);
        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onAfter(int id) {
        // The library calls this after the response or the error handler, so the indicator shown
        // in onBefore is cleared on either outcome.
        parent.parent.fragment.hideLoading();
    }

    @Override
    public void onBefore(Request request, int id) {
        parent.parent.fragment.showProgress(R.string.n7);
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
