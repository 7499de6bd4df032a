/*
 * Fetches a user's love certificate and opens it in the photo viewer. onBefore shows a progress
 * dialog owned by the detail fragment, onResponse parses the body, and onAfter hides the dialog
 * again. The fragment is reached through the CertificateClickListener that created this callback.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveCertification;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;
import com.zy.xab.ui.XabPhotosActivity;

import okhttp3.Call;
import okhttp3.Request;

class CertificateCallback extends StringCallback {

    final CertificateClickListener listener;

    CertificateCallback(CertificateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A network failure shows the same R.string.lp toast as a reply whose result flag is
        // false.
        ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onBefore(Request request, int id) {
        // Paired with hideLoading in onAfter, so every shown dialog is closed once the request
        // finishes.
        listener.fragment.showProgress(R.string.lq);
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
        listener.fragment.hideLoading();
    }

    @Override
    public void onResponse(String response, int id) {
        parseCertificate(response, id);
    }

    /**
     * 解析爱心证书信息。
     */
    public void parseCertificate(String response, int id) {
        // Any exception while parsing is only printed and shows no toast to the user.
        try {
            final Gson gson = AppContext.getGson();
            ApiResponse<LoveCertification, Object> apiResponse = gson.fromJson(response, new CertificateTypeToken(this).getType());
            if (apiResponse.isResult()) {
                LoveCertification admit = apiResponse.getResultObject();
                if (admit != null) {
                    // The context comes from the fragment when the response arrives, not from the
                    // moment of the click.
                    XabPhotosActivity.show(listener.fragment.getContext(), admit.getCertificatePathUrl());
                } else {
                    ToastUtil.showToast("没有证书");
                }
            } else {
                ToastUtil.showToast(R.string.lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
