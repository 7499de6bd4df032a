/*
 * String callback for a request that loads one LoveOrganization. It shows a progress dialog from
 * the owning BannerPagerAdapter around the request and a fixed error toast on failure. On a
 * response it parses the body with Gson into ApiResponse<LoveOrganization, Object>.
 */
package com.zy.xab.widget;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.R;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;
import com.zy.xab.common.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

class LoveOrganizationCallback extends StringCallback {
    final BannerPagerAdapter owner;

    LoveOrganizationCallback(BannerPagerAdapter adapter) {
        this.owner = adapter;
    }

    @Override
    public void onBefore(Request request, int id) {
        // Both dialog calls go through the adapter, so the adapter owns the dialog that onAfter
        // dismisses.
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

        ApiResponse<LoveOrganization, Object> loveOrganizationApiResponse = AppContext.getGson()
                .fromJson(response, new LoveOrganizationResponseType(this).getType());

        // A true result opens the organization detail screen with the parsed organization and its
        // id; a false one shows the server's error message.
        if (loveOrganizationApiResponse.isResult()) {
            LoveOrganization loveOrganization = loveOrganizationApiResponse.getResultObject();
            AppRouter.startOrganizationDetailById(owner.banner.context, loveOrganization,
                    loveOrganization.getId());
        } else {
            ToastUtil.showToast(loveOrganizationApiResponse.getErrorMsg());
        }
    }
}
