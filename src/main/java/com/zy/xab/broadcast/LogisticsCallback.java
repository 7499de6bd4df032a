/*
 * Loads a logistics record after a logistics push is opened, with JPushReceiver's shared progress
 * dialog shown from onBefore until onAfter. On a true result it patches the nested apply-receive
 * record and opens the logistics detail page with two flags set. A false result opens nothing and
 * shows no message.
 */
package com.zy.xab.broadcast;

import android.content.Context;
import android.os.Bundle;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.LoveLogistics;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class LogisticsCallback extends StringCallback {
    final Context context;
    final JPushReceiver receiver;

    LogisticsCallback(JPushReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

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
        ApiResponse<LoveLogistics, Object> apiResponse = AppContext.getGson().fromJson(
                response, new LogisticsTypeToken(this).getType());
        LoveLogistics logistics;
        Bundle bundle;
        if (apiResponse.isResult()) {
            logistics = apiResponse.getResultObject();
            bundle = new Bundle();
            // If the nested apply-receive record has no love, the top-level one is copied in, so
            // the detail page finds it in either place. getXabApplyReceive must be non-null here.
            if (logistics.getXabApplyReceive().getLove() == null) {
                logistics.getXabApplyReceive().setLove(logistics.getLove());
            }
            bundle.putParcelable("BUNDLE_KEY_LOVE_LOGISTICS", logistics);
            // Both flags are always true on this path, and the page reads them by these exact
            // keys.
            bundle.putBoolean("BUNDLE_KEY_LOVE_LOGISTICS_SEND_TO_ME", true);
            bundle.putBoolean("BUNDLE_KEY_IS_LOGISTICS", true);
            AppRouter.startSimpleBackWithArgs(context, SimpleBackPage.LOVE_LOGISTICS_DETAIL, bundle);
        }
    }

    @Override
    public void onAfter(int id) {
        JPushReceiver.dismissProgress();
    }
}
