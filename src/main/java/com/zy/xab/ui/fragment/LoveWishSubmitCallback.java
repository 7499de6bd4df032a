/*
 * Handles the wish submission started by LoveWishHandler and reaches the fragment through
 * handler.fragment. On success it shows a message dialog whose listener closes the screen. On
 * failure it toasts the server error, and onError toasts a string resource. onAfter clears the
 * cached pictures and restores the submit item.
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

final class LoveWishSubmitCallback extends StringCallback {

    final LoveWishHandler handler;

    LoveWishSubmitCallback(LoveWishHandler handler) {
        this.handler = handler;
    }

    public void handleResponse(String response, int id) {
        ApiResponse<Object, Object> apiResponse = AppContext.getGson().fromJson(response, new LoveWishResponseType(this).getType());
        if (apiResponse.isResult()) {
            // The activity is not finished here. LoveWishSuccessDialogListener does that when the
            // dialog is clicked.
            DialogUtil.createMessageDialog(handler.fragment.getContext(),
                    handler.fragment.getContext().getString(R.string.nh),
                    new LoveWishSuccessDialogListener(this)).show();
        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onBefore(Request request, int id) {
        handler.fragment.showProgress(R.string.n7);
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
        // editedTitle names the cache folder that the upload thread filled with compressed
        // pictures. When it is non-empty, those files are deleted after every request, success or
        // error. It must not be null.
        if (!handler.fragment.editedTitle.isEmpty()) {
            handler.fragment.wishCallback.deleteCachedFiles(handler.fragment.getContext(), handler.fragment.editedTitle);
        }
        handler.fragment.submitItem.setEnabled(true);
        handler.fragment.hideLoading();
    }
}
