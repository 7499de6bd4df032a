/*
 * On click, opens the user detail page for the GiveLove's user, using the adapter's context.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.GiveLove;

class GiveLoveVolunteerUserClickListener implements View.OnClickListener {
    final GiveLoveVolunteerAdapter adapter;
    final GiveLove love;

    GiveLoveVolunteerUserClickListener(GiveLoveVolunteerAdapter adapter, GiveLove love) {
        this.adapter = adapter;
        this.love = love;
    }

    @Override
    public void onClick(View v) {
        com.zy.xab.common.AppRouter.startUserDetail(adapter.context, love.getUser());
    }
}
