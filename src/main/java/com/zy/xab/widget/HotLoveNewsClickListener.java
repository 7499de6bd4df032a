/*
 * Click listener bound to one LoveNews item when it is created. A tap opens that item's detail
 * screen through AppRouter, using the view's context and the item's id.
 */
package com.zy.xab.widget;

import android.view.View;

import com.zy.xab.bean.news.LoveNews;
import com.zy.xab.common.AppRouter;

class HotLoveNewsClickListener implements View.OnClickListener {
    final ViewHomePageHotLoveNews view;
    final LoveNews news;

    HotLoveNewsClickListener(final ViewHomePageHotLoveNews view, final LoveNews news) {
        this.view = view;
        this.news = news;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startNewsDetail(view.context, news, news.getId());
    }
}
