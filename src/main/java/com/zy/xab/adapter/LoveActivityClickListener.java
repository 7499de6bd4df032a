package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.organization.LoveActivity;
import com.zy.xab.common.AppRouter;

class LoveActivityClickListener implements View.OnClickListener {

    final ActivityPresenter owner;
    final LoveActivity activity;

    LoveActivityClickListener(ActivityPresenter owner, LoveActivity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    /**
     * Passes both the activity and its id to the detail route.
     */
    @Override
    public void onClick(View v) {
        AppRouter.startActivityDetail(owner.context, activity, activity.getId());
    }
}
