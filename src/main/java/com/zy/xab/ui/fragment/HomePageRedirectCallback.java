/*
 * Loads the list of LoveNewsType entries. On success it keeps the list in fragment.newsTypes,
 * gives it to the banner view as redirect data and enables mImageViewLoveNews. A failed result or
 * a network error changes none of them, so the image view keeps whatever enabled state it had.
 */
package com.zy.xab.ui.fragment;

import com.zhy.http.okhttp.callback.StringCallback;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.news.LoveNewsType;
import com.zy.xab.common.AppContext;

import java.util.ArrayList;

import okhttp3.Call;

class HomePageRedirectCallback extends StringCallback {
    final HomePageFragment fragment;

    HomePageRedirectCallback(HomePageFragment fragment){
        this.fragment = fragment;
    }

    /**
     * On success it stores newsTypes, passes them to the banner, and enables mImageViewLoveNews.
     * Unlike the other section callbacks, it never calls onRequestDone.
     */
    public void handleRedirectData(String s, int i) {
        ApiResponse<Object, ArrayList<LoveNewsType>> response = AppContext.getGson()
                .fromJson(s, new HomePageRedirectTypeToken(this).getType());
        if (response.isResult()) {
            fragment.newsTypes = response.getResultList();
            fragment.mViewHomePageBanner.setRedirectData(fragment.newsTypes);
            // Enabled only after newsTypes holds the loaded list.
            fragment.mImageViewLoveNews.setEnabled(true);
        }
    }

    @Override
    public void onError(Call call, Exception e, int i) {
        // Only logged. Because onRequestDone is not called here either, this request never counts
        // toward refresh completion.
        e.printStackTrace();
    }

    @Override
    public void onResponse(String s, int i) {
        handleRedirectData(s, i);
    }
}
