/*
 * Handles the reply to a logistics lookup and opens the logistics detail page. The body is parsed
 * with the shared Gson into an ApiResponse holding a LoveLogistics. On success the apply record
 * gets a love item if it lacks one, and the logistics is passed on with two true flags. A progress
 * dialog is shown around the request, and transport errors show a toast.
 */
package com.zy.xab.adapter;

import android.os.Bundle;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.LoveLogistics;
import com.zy.xab.common.AppContext;

import okhttp3.Call;
import okhttp3.Request;

class LoveLogisticsCallback extends StringCallback {
    LoveLogisticsCallback(XabMessageAdapter presenter) {
        this.presenter = presenter;
    }

    public void handleLogistics(String resp, int id) {
        Gson gson = AppContext.getGson();
        ApiResponse<LoveLogistics, Object> apiResponse = gson.fromJson(resp, new LoveLogisticsTypeToken(this).getType());

        if (apiResponse.isResult()) {
            LoveLogistics logistics = apiResponse.getResultObject();
            Bundle args = new Bundle();
            // Fall back to the logistics' own love item when the apply record carries none
            if (logistics.getXabApplyReceive().getLove() == null) {
                logistics.getXabApplyReceive().setLove(logistics.getLove());
            }
            args.putParcelable("BUNDLE_KEY_LOVE_LOGISTICS", logistics);
            // Both flags are always true on this path, and the detail page reads them by these
            // exact keys.
            args.putBoolean("BUNDLE_KEY_LOVE_LOGISTICS_SEND_TO_ME", true);
            args.putBoolean("BUNDLE_KEY_IS_LOGISTICS", true);
            com.zy.xab.common.AppRouter.startSimpleBackWithArgs(presenter.context, SimpleBackPage.LOVE_LOGISTICS_DETAIL, args);
        }
    }

    @Override
    public void onAfter(int id) {
        XabMessageAdapter.dismissProgress();
    }

    @Override
    public void onBefore(Request request, int id) {
        XabMessageAdapter.showProgress(presenter.context, presenter.context.getString(R.string.lq));
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        com.zy.xab.common.ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onResponse(String response, int id) {
        handleLogistics(response, id);
    }

    final XabMessageAdapter presenter;
}
