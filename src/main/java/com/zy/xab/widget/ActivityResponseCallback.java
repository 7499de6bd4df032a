/*
 * Handles the HTTP reply for one banner activity lookup. It shows the adapter's progress dialog
 * before the request and hides it afterwards. On success it parses the JSON into an ApiResponse
 * and opens the activity detail screen; otherwise it shows a toast.
 */
package com.zy.xab.widget;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.organization.LoveActivity;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class ActivityResponseCallback extends StringCallback {
    final BannerPagerAdapter adapter;

    ActivityResponseCallback(BannerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Network failures only show a fixed string resource, and nothing retries the request.
        ToastUtil.showToast(R.string.lp);

    }

    @Override
    public void onResponse(String response, int id) {
        handleActivityResponse(response, id);
    }

    @Override
    public void onBefore(Request request, int id) {
        adapter.showProgress(adapter.banner.context, adapter.banner.context.getString(R.string.lq));
    }

    @Override
    public void onAfter(int id) {
        adapter.dismissProgress();
    }

    public void handleActivityResponse(String response, int id) {

        // Gson needs the TypeToken subclass to keep the generic LoveActivity parameter at runtime.
        ApiResponse<LoveActivity, Object> apiResponse = AppContext.getGson().fromJson(response, new ActivityResponseType(this).getType());

        // A false result carries the server's error message instead of an activity.
        if (apiResponse.isResult()) {
            LoveActivity activity = apiResponse.getResultObject();
            AppRouter.startActivityDetail(adapter.banner.context, activity, activity.getId());
        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }
}
