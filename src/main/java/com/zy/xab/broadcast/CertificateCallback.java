/*
 * Opens a user's detail after a certificate push. onBefore shows JPushReceiver's shared progress
 * dialog, and the reply is parsed into a LoveUser and handed to the user detail screen. A false
 * result toasts the server message, and onAfter dismisses the dialog after either outcome.
 */
package com.zy.xab.broadcast;

import android.content.Context;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class CertificateCallback extends StringCallback {
    final Context context;
    final JPushReceiver receiver;

    CertificateCallback(JPushReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onBefore(Request request, int id) {
        JPushReceiver.showProgress(context, context.getString(R.string.lq));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // A network failure shows a fixed string resource rather than the exception text.
        ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    public void handleResponse(String response, int id) {
        // Parsed through CertificateTypeToken so the LoveUser type parameter survives erasure.
        ApiResponse<LoveUser, Object> apiResponse = AppContext.getGson().fromJson(
                response, new CertificateTypeToken(this).getType());
        LoveUser user;
        if (apiResponse.isResult()) {
            user = apiResponse.getResultObject();
            AppRouter.startUserDetail(context, user);
        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onAfter(int id) {
        JPushReceiver.dismissProgress();
    }
}
