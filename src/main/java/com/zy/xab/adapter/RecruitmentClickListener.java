package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.news.LoveNews;
import com.zy.xab.common.AppRouter;

class RecruitmentClickListener implements View.OnClickListener {

    final RecruitmentAdapter owner;
    final LoveNews news;

    RecruitmentClickListener(RecruitmentAdapter owner, LoveNews news) {
        this.owner = owner;
        this.news = news;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startNewsDetail(owner.context, news, news.getId());
    }
}
