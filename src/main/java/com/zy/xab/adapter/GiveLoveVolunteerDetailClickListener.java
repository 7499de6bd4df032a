/*
 * On click, opens the volunteer detail page for one GiveLove, using the adapter's context. The
 * item is packed as a Parcelable under a fixed bundle key, which the target page must read.
 */
package com.zy.xab.adapter;

import android.os.Bundle;
import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.GiveLove;

class GiveLoveVolunteerDetailClickListener implements View.OnClickListener {
    final GiveLoveVolunteerAdapter adapter;
    final GiveLove love;

    GiveLoveVolunteerDetailClickListener(GiveLoveVolunteerAdapter adapter, GiveLove love) {
        this.adapter = adapter;
        this.love = love;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_KEY_GIVE_LOVE", love);
        com.zy.xab.common.AppRouter.startSimpleBackWithArgs(adapter.context, SimpleBackPage.MY_GIVE_LOVE_VOLUNTEER_DETAIL, args);
    }
}
