/*
 * On click, opens the user detail page for the owner of the ApplyVolunteer's XabGiveLove, using
 * the adapter's context; getXabGiveLove() must be non-null at click time.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.ApplyVolunteer;

class ApplyVolunteerUserClickListener implements View.OnClickListener {

    final ApplyVolunteerAdapter adapter;
    final ApplyVolunteer applyVolunteer;

    ApplyVolunteerUserClickListener(ApplyVolunteerAdapter adapter, ApplyVolunteer item) {
        this.adapter = adapter;
        applyVolunteer = item;
    }

    @Override
    public void onClick(View v) {
        com.zy.xab.common.AppRouter.startUserDetail(adapter.context, applyVolunteer.getXabGiveLove().getUser());
    }
}
