/*
 * Completes the detail request of a BaseDetailFragment. The reply is parsed into the type the
 * fragment supplies, and its result goes to onDetailLoaded. Every failure along the way, whether a
 * network error, a refusal or an exception, ends in showError.
 */
package com.zy.xab.adapter2;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.common.AppContext;

import okhttp3.Call;

/**
 * Parses the detail with getDetailType. When no comment page was asked for yet (pageIndex 0), the
 * comments are loaded after the detail is shown.
 */
class DetailCallback extends StringCallback
{
    final BaseDetailFragment fragment;

    DetailCallback(BaseDetailFragment fragment)
    {
        this.fragment=fragment;
    }

    @Override
    public void onError(Call call, Exception e, int id)
    {
        fragment.showError();
    }

    @Override
    public void onResponse(String response, int id)
    {
        // The try also covers onDetailLoaded and refresh, so an exception thrown inside them also
        // shows the error view.
        try
        {
            ApiResponse reponse = AppContext.getGson().fromJson(response, fragment.getDetailType());
            if (reponse.isResult())
            {
                fragment.onDetailLoaded(reponse.getResultObject());
                if (fragment.pageIndex == 0)
                {
                    fragment.refresh();
                }
            }
            else
            {
                fragment.showError();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            fragment.showError();
        }
    }
}
