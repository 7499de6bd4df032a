/*
 * Loads a given-love record after its audit push is opened, wrapping the request in
 * JPushReceiver's shared progress dialog. On a true result it picks the detail page from the
 * record's type and parcels the record under the same bundle key for either page. On a false
 * result it toasts the server message.
 */
package com.zy.xab.broadcast;

import android.content.Context;
import android.os.Bundle;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class GiveLoveCallback extends StringCallback {
    final Context context;
    final JPushReceiver receiver;

    GiveLoveCallback(JPushReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void onBefore(Request request, int id) {
        JPushReceiver.showProgress(context, context.getString(R.string.lq));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Any transport error shows a fixed resource string, and onAfter still dismisses the
        // dialog.
        ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    public void handleResponse(String response, int id) {
        ApiResponse<GiveLove, Object> apiResponse = AppContext.getGson().fromJson(
                response, new GiveLoveTypeToken(this).getType());
        GiveLove giveLove;
        Bundle bundle;
        if (apiResponse.isResult()) {
            giveLove = apiResponse.getResultObject();
            // Only type "1" opens the fruit detail page. Any other value opens the volunteer
            // detail page, including null, since the literal is the receiver of equals. Both
            // branches use the same key, so both pages read the record the same way.
            if ("1".equals(giveLove.getType())) {
                bundle = new Bundle();
                bundle.putParcelable("BUNDLE_KEY_GIVE_LOVE", giveLove);
                AppRouter.startSimpleBackWithArgs(
                        context,
                        SimpleBackPage.MY_GIVE_LOVE_FRUIT_DETAIL,
                        bundle);
            } else {
                bundle = new Bundle();
                bundle.putParcelable("BUNDLE_KEY_GIVE_LOVE", giveLove);
                AppRouter.startSimpleBackWithArgs(
                        context,
                        SimpleBackPage.MY_GIVE_LOVE_VOLUNTEER_DETAIL,
                        bundle);
            }
        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onAfter(int id) {
        JPushReceiver.dismissProgress();
    }
}
