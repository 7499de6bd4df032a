/*
 * Receives the recommended love fruit response. On success it copies at most the first six
 * GiveLove items of the pager into a new list and shows them in the recommendation view. A failed
 * result or a network error leaves the view as it was. Every path reports
 * SWIPEREFRESH_HOMEPAGE_LOVEFRUIT_RECOMMEND to onRequestDone.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.common.AppContext;

import java.util.ArrayList;

import okhttp3.Call;

class HomePageLoveFruitCallback extends StringCallback {
    final HomePageFragment fragment;

    HomePageLoveFruitCallback(HomePageFragment fragment){
        this.fragment = fragment;
    }

    /**
     * A null result object leaves the view unchanged. onRequestDone runs on every path with a key
     * that must match the one in onError.
     */
    public void handleLoveFruits(String s, int i) {
        ApiResponse<Pager<GiveLove>, Object> response = AppContext.getGson()
                .fromJson(s, new HomePageLoveFruitTypeToken(this).getType());
        if (response.isResult()) {
            // A fresh list is built so the view receives only the capped slice, not the whole
            // page.
            ArrayList<GiveLove> loveFruits = new ArrayList<>();
            if (response.getResultObject() != null) {
                for (int n = 0; n < response.getResultObject().getResult().size(); n++) {
                    loveFruits.add(response.getResultObject().getResult().get(n));
                    // The break comes after the add, so index 5 is still included. With 10
                    // results, indices 0 to 5 are copied, giving 6 items. With 3 results, the loop
                    // ends first and all 3 are copied.
                    if (n == 5) {
                        break;
                    }
                }
                fragment.mViewHomePageLoveFruitRecommend.setLoveFruits(loveFruits);
            }
        }
        fragment.onRequestDone("SWIPEREFRESH_HOMEPAGE_LOVEFRUIT_RECOMMEND");
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // Reported before logging, so a failed request still completes this section.
        fragment.onRequestDone("SWIPEREFRESH_HOMEPAGE_LOVEFRUIT_RECOMMEND");
        e.printStackTrace();
    }

    @Override
    public void onResponse(String s, int i) {
        handleLoveFruits(s, i);
    }
}
