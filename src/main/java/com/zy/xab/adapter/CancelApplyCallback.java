/*
 * Handles the HTTP reply to a confirmed volunteer-apply cancel. The body is parsed with the app's
 * shared Gson into an ApiResponse. On success the item and its held row are updated; otherwise the
 * server's error message is shown as a toast. A progress dialog is shown before the request and
 * dismissed after it.
 */
package com.zy.xab.adapter;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;

import okhttp3.Call;
import okhttp3.Request;

class CancelApplyCallback extends StringCallback {

    CancelApplyCallback(CancelConfirmListener listener) {
        this.listener = listener;
    }

    public void handleCancel(String resp, int id) {
        Gson gson = AppContext.getGson();
        ApiResponse<Object, Object> apiResponse = gson.fromJson(resp, new CancelApplyTypeToken(this).getType());

        if (apiResponse.isResult()) {
            // Update the row in place: show the new state and drop the cancel button
            listener.owner.applyVolunteer.setState("2");
            listener.owner.holder.setText(R.id.k9, listener.owner.applyVolunteer.getStateDescription());
            listener.owner.holder.show(R.id.k9);
            listener.owner.holder.hide(R.id.o5);
            com.zy.xab.common.ToastUtil.showToast(R.string.ng);
        } else {
            com.zy.xab.common.ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onAfter(int id) {
        ApplyVolunteerAdapter.dismissProgress();
    }

    @Override
    public void onBefore(Request request, int id) {
        ApplyVolunteerAdapter.showProgress(listener.owner.adapter.context, listener.owner.adapter.context.getString(R.string.n7));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A transport failure only shows a toast and the row keeps its cancel button, so the user
        // can confirm again.
        com.zy.xab.common.ToastUtil.showToast(R.string.nf);
    }

    @Override
    public void onResponse(String response, int id) {
        handleCancel(response, id);
    }

    final CancelConfirmListener listener;
}
