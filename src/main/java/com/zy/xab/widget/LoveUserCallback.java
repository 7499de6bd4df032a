/*
 * String callback for a request that loads one LoveUser. The owning BannerPagerAdapter shows a
 * progress dialog before the request and dismisses it afterwards, and a failure shows a fixed
 * error toast. A response is parsed with the app's Gson into ApiResponse<LoveUser, Object>.
 */
package com.zy.xab.widget;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.user.LoveUser;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class LoveUserCallback extends StringCallback {
    final BannerPagerAdapter owner;

    LoveUserCallback(BannerPagerAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onBefore(Request request, int id) {
        owner.showProgress(owner.banner.context, owner.banner.context.getString(R.string.lq));
    }

    @Override
    public void onAfter(int id) {
        owner.dismissProgress();
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        ToastUtil.showToast(R.string.lp);
    }

    @Override
    public void onResponse(String response, int id) {
        parseResponse(response, id);
    }

    public void parseResponse(String response, int id) {

        ApiResponse<LoveUser, Object> loveUserApiResponse = AppContext.getGson().fromJson(
                response, new LoveUserResponseType(this).getType());

        // On a true result the user detail screen opens with the parsed user object alone, unlike
        // the other banner callbacks, which also pass an id; otherwise the server's error message
        // is toasted.
        if (loveUserApiResponse.isResult()) {
            LoveUser loveUser = loveUserApiResponse.getResultObject();
            AppRouter.startUserDetail(owner.banner.context, loveUser);
        } else {
            ToastUtil.showToast(loveUserApiResponse.getErrorMsg());
        }
    }
}
