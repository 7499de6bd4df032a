/*
 * On click, opens the volunteer detail page for one ApplyVolunteer, using the adapter's context.
 * The item is passed as a Parcelable under a fixed bundle key, which the target page must read.
 */
package com.zy.xab.adapter;

import android.os.Bundle;
import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.ApplyVolunteer;

class ApplyVolunteerDetailClickListener implements View.OnClickListener {

    final ApplyVolunteerAdapter adapter;
    final ApplyVolunteer applyVolunteer;

    ApplyVolunteerDetailClickListener(ApplyVolunteerAdapter adapter, ApplyVolunteer item) {
        this.adapter = adapter;
        applyVolunteer = item;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_KEY_GET_LOVE", applyVolunteer);
        com.zy.xab.common.AppRouter.startSimpleBackWithArgs(adapter.context, SimpleBackPage.MY_GET_LOVE_VOLUNTEER_DETAIL, args);
    }
}
