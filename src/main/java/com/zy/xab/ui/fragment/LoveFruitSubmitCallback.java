/*
 * Handles the HTTP result of the love fruit submit that LoveFruitHandler starts after the pictures
 * are prepared. It shows progress and toasts on transport errors. It parses the body into
 * ApiResponse to show a success dialog or the error text. In onAfter it deletes the picture cache
 * folder named by label before it re-enables submit.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.DialogUtil;
import com.zy.xab.common.ToastUtil;

import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Request;

class LoveFruitSubmitCallback extends StringCallback {

    final LoveFruitHandler handler;

    LoveFruitSubmitCallback(LoveFruitHandler handler) {
        this.handler = handler;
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
        // The upload thread sets label to a random UUID string before submit starts. A non-empty
        // label names the cache folder that deleteCachedFiles removes through dataLoader.
        if (!handler.fragment.label.isEmpty()) {
            //删除缓存文件夹
            handler.fragment.dataLoader.deleteCachedFiles(handler.fragment.getContext(),
                    handler.fragment.label);
        }

        handler.fragment.submitMenuItem.setEnabled(true);
        handler.fragment.hideLoading();
    }

    public void handleResponse(String response, int id) {
        Type type = new LoveFruitSubmitResponseType(LoveFruitSubmitCallback.this).getType();
        ApiResponse<Object, Object> responseBody = AppContext.getGson().fromJson(response, type);

        // On success, an acknowledgement dialog opens and its LoveFruitSuccessListener finishes
        // the activity. On failure, the response's error text is toasted.
        if (responseBody.isResult()) {
            DialogUtil.createAcknowledgeDialog(handler.fragment.getContext(),
                    handler.fragment.getContext().getString(R.string.nh),
                    new LoveFruitSuccessListener(LoveFruitSubmitCallback.this)).show();
        } else {
            ToastUtil.showToast(responseBody.getErrorMsg());
        }
    }
}
