/*
 * Click listener that LoveNewsAdapter attaches to nb; it opens the news detail page with the
 * LoveNews object and its id.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.news.LoveNews;
import com.zy.xab.common.AppRouter;

class LoveNewsClickListener implements View.OnClickListener {

    final LoveNewsAdapter owner;
    final LoveNews loveNews;

    LoveNewsClickListener(LoveNewsAdapter owner, LoveNews loveNews) {
        this.owner = owner;
        this.loveNews = loveNews;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startNewsDetail(owner.context, loveNews, loveNews.getId());
    }
}
