/*
 * Loads one give-love record for MyGiveLoveVolunteerDetailFragment. The reply is parsed with
 * GiveLoveVolunteerDetailType. On success the record is stored and bindDetail fills the views;
 * otherwise the server's error message is toasted. onBefore shows a progress indicator and onAfter
 * hides it after either outcome.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class GiveLoveVolunteerDetailCallback extends StringCallback {

    final MyGiveLoveVolunteerDetailFragment fragment;

    GiveLoveVolunteerDetailCallback(MyGiveLoveVolunteerDetailFragment fragment) {
        this.fragment = fragment;
    }

    public void handleResponse(String response, int id) {
        ApiResponse<GiveLove, Object> apiResponse = AppContext.getGson().fromJson(
                response, new GiveLoveVolunteerDetailType(this).getType());
        if (apiResponse.isResult()) {
            // The field must hold the new object before bindDetail runs.
            fragment.giveLove = apiResponse.getResultObject();
            fragment.bindDetail();
        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }

    @Override
    public void onAfter(int id) {
        fragment.hideLoading();
    }

    @Override
    public void onBefore(Request request, int id) {
        fragment.showProgress(R.string.lq);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // On a network or HTTP failure only a fixed message is shown, and the fragment keeps its
        // previous record.
        ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onResponse(String response, int id) {
        handleResponse(response, id);
    }
}
