/*
 * Handles the request that fetches the wish behind a wish-audit push message. onBefore shows the
 * receiver's shared progress dialog, then onResponse or onError reports the outcome, and onAfter
 * dismisses the dialog. On success the parsed LoveWish is passed as a Parcelable to AppRouter,
 * which opens the MY_WISH_DETAIL page with it.
 */
package com.zy.xab.broadcast;

import android.content.Context;
import android.os.Bundle;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Loads the wish named by a wish-audit message and opens it on the user's own wish-detail page.
 */
class WishAuditCallback extends StringCallback {
    final Context context;
    final JPushReceiver receiver;

    WishAuditCallback(JPushReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    /**
     * Shows the shared progress dialog. onAfter dismisses it on both success and error.
     */
    @Override
    public void onBefore(Request request, int id) {
        JPushReceiver.showProgress(context, context.getString(R.string.lq));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }

    public void handleResponse(String response, int id) {
        // The TypeToken subclass gives Gson the full ApiResponse<LoveWish, Object> type, so
        // getResultObject yields a LoveWish.
        ApiResponse<LoveWish, Object> apiResponse = AppContext.getGson().fromJson(
                response, new WishAuditTypeToken(this).getType());
        if (apiResponse.isResult()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_KEY_LOVE_WISH", apiResponse.getResultObject());
            AppRouter.startSimpleBackWithArgs(context, SimpleBackPage.MY_WISH_DETAIL, bundle);
        } else {
            // On a refused request the server's own message is shown and no page is opened.
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onAfter(int id) {
        JPushReceiver.dismissProgress();
    }
}
