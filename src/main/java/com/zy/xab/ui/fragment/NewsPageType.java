/*
 * Gson type token for ApiResponse<Pager<LoveNews>, Object>, returned by
 * LoveNewsListFragment.getResponseType to parse a news page.
 */
package com.zy.xab.ui.fragment;

import com.google.gson.reflect.TypeToken;
import com.zy.xab.bean.common.ApiResponse;
import com.zy.xab.bean.common.Pager;
import com.zy.xab.bean.news.LoveNews;

class NewsPageType extends TypeToken<ApiResponse<Pager<LoveNews>, Object>> {
    final LoveNewsListFragment owner;

    NewsPageType(LoveNewsListFragment loveNewsListFragment) {
        this.owner = loveNewsListFragment;
    }
}
