/*
 * Handles the reply to a banner's love-record request. It shows the adapter's progress dialog
 * around the request and parses the JSON into an ApiResponse of GiveLove. It then opens one of two
 * detail screens depending on the record's type, or toasts the server error.
 */
package com.zy.xab.widget;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class GiveLoveResponseCallback extends StringCallback{
    final BannerPagerAdapter adapter;

    GiveLoveResponseCallback(BannerPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        // Failed requests only show a fixed string resource, and nothing retries the request.
        ToastUtil.showToast(R.string.lp);

    }

    @Override
    public void onResponse(String response, int id) {
        handleGiveLoveResponse(response, id);
    }

    @Override
    public void onBefore(Request request, int id) {
        adapter.showProgress(adapter.banner.context, adapter.banner.context.getString(R.string.lq));
    }

    @Override
    public void onAfter(int id) {
        adapter.dismissProgress();
    }

    public void handleGiveLoveResponse(String response, int id) {

        // The TypeToken subclass keeps the GiveLove type parameter so Gson can build the right
        // result object.
        ApiResponse<GiveLove, Object> apiResponse = AppContext.getGson().fromJson(response, new GiveLoveResponseType(this).getType());

        if (apiResponse.isResult()) {
            GiveLove loveInfo = apiResponse.getResultObject();
            // A type of exactly "1" opens the wish-linked detail with the wish id. Any other
            // value, including null, opens the plain detail.
            if("1".equals(loveInfo.getType())){
                AppRouter.startGiveLoveDetailForWish(adapter.banner.context, loveInfo, loveInfo.getId(), loveInfo.getWishId());
            } else {
                AppRouter.startGiveLoveDetail(adapter.banner.context, loveInfo, loveInfo.getId());
            }

        } else {
            ToastUtil.showToast(apiResponse.getErrorMsg());
        }
    }
}
