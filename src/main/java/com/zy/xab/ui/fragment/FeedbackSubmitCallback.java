/*
 * Drives the feedback submission request. onBefore shows progress. onResponse parses the JSON and
 * either toasts success and finishes the host activity, or toasts the server's error message.
 * onError logs the failure and toasts it. onAfter deletes the cached picture directory named by
 * typeName, re-enables the save item and hides loading. Shared state is reached through the
 * handler's fragment.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class FeedbackSubmitCallback extends StringCallback {
    final FeedbackHandler fragment;

    FeedbackSubmitCallback(FeedbackHandler handler){
        fragment = handler;
    }

    public void parseResponse(String s, int i) {
        // A TypeToken subclass keeps the nested generic type, which a plain class literal would
        // lose to erasure.
        ApiResponse<Object, Object> response = AppContext.getGson()
                .fromJson(s, new FeedbackSubmitTypeToken(this).getType());
        if (response.isResult()) {
            ToastUtil.showToast(R.string.ng);
            // 操作成功后手动关闭Activity
            fragment.fragment.getActivity().finish();
        } else {
            ToastUtil.showToast(response.getErrorMsg());
        }
    }

    @Override
    public void onAfter(int i) {
        // Skipped when typeName is null or empty, so deleteCachedFiles is only called with a real
        // directory name.
        if (fragment.fragment.typeName != null && !fragment.fragment.typeName.isEmpty()) {
            fragment.fragment.submitCallback.deleteCachedFiles(fragment.fragment.getContext(), fragment.fragment.typeName);
        }
        // Placed in onAfter so the save item comes back after either outcome.
        fragment.fragment.saveItem.setEnabled(true);
        fragment.fragment.hideLoading();
    }

    @Override
    public void onBefore(Request request, int i) {
        fragment.fragment.showProgress(R.string.n7);
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        e.printStackTrace();
        ToastUtil.showToast(R.string.nf);
    }

    @Override
    public void onResponse(String s, int i) {
        parseResponse(s, i);
    }
}
