/*
 * Receives the hot news response and deserializes it into an ApiResponse whose list part holds
 * LoveNews items. On success it hands that list to the hot news view. On a failed result or a
 * network error the view is left as it was. Both paths report SWIPEREFRESH_HOMEPAGE_HOT_LOVENEWS
 * to onRequestDone.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.news.LoveNews;
import com.zy.xab.common.AppContext;

import java.util.ArrayList;

import okhttp3.Call;

class HomePageHotLoveNewsCallback extends StringCallback {
    final HomePageFragment fragment;

    HomePageHotLoveNewsCallback(HomePageFragment fragment){
        this.fragment = fragment;
    }

    /**
     * Hot news arrives as resultList, not inside a pager. onRequestDone always runs with this key,
     * which must match the one in onError.
     */
    public void handleHotLoveNews(String s, int i) {
        ApiResponse<Object, ArrayList<LoveNews>> response = AppContext.getGson()
                .fromJson(s, new HomePageHotLoveNewsTypeToken(this).getType());
        if (response.isResult()) {
            // The list is passed as parsed, with no copy and no size limit, unlike the fruit and
            // recruitment sections.
            fragment.mViewHomePageHotLoveNews.setLoveNewses(response.getResultList());
        }
        fragment.onRequestDone("SWIPEREFRESH_HOMEPAGE_HOT_LOVENEWS");
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // Reported before logging, so a failed request still completes this section.
        fragment.onRequestDone("SWIPEREFRESH_HOMEPAGE_HOT_LOVENEWS");
        e.printStackTrace();
    }

    @Override
    public void onResponse(String s, int i) {
        handleHotLoveNews(s, i);
    }
}
