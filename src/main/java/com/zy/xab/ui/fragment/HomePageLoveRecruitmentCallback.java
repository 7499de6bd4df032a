/*
 * Receives the love recruitment response. On success it copies at most the first four LoveNews
 * items of the pager into a new list and gives them to the recruitment view. A failed result or a
 * network error leaves the view untouched. Every path reports
 * SWIPEREFRESH_HOMEPAGE_LOVE_RECRUITMENT to onRequestDone.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.news.LoveNews;
import com.zy.xab.common.AppContext;

import java.util.ArrayList;

import okhttp3.Call;

class HomePageLoveRecruitmentCallback extends StringCallback {
    final HomePageFragment fragment;

    HomePageLoveRecruitmentCallback(HomePageFragment fragment){
        this.fragment = fragment;
    }

    /**
     * A null result object leaves the view unchanged. onRequestDone runs on every path with a key
     * that must match the one in onError.
     */
    public void handleLoveRecruitment(String s, int i) {
        ApiResponse<Pager<LoveNews>, Object> response = AppContext.getGson()
                .fromJson(s, new HomePageLoveRecruitmentTypeToken(this).getType());
        if (response.isResult()) {
            // A fresh list is built so the view receives only the capped slice, not the whole
            // page.
            ArrayList<LoveNews> loveNewses = new ArrayList<>();
            if (response.getResultObject() != null) {
                for (int n = 0; n < response.getResultObject().getResult().size(); n++) {
                    loveNewses.add(response.getResultObject().getResult().get(n));
                    // The break follows the add, so index 3 is included. With 8 results, indices 0
                    // to 3 are copied, giving 4 items. With 2 results, both are copied and the
                    // loop ends normally.
                    if (n == 3) {
                        break;
                    }
                }
                fragment.mViewHomePageLoveRecruitment.setLoveRecruitment(loveNewses);
            }
        }
        fragment.onRequestDone("SWIPEREFRESH_HOMEPAGE_LOVE_RECRUITMENT");
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // Reported before logging, so a failed request still completes this section.
        fragment.onRequestDone("SWIPEREFRESH_HOMEPAGE_LOVE_RECRUITMENT");
        e.printStackTrace();
    }

    @Override
    public void onResponse(String s, int i) {
        handleLoveRecruitment(s, i);
    }
}
