/*
 * On click, opens the user detail page for the owner of the ApplyReceive's love item, using the
 * adapter's context; getLove() must be non-null then.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.ApplyReceive;

class ApplyReceiveUserClickListener implements View.OnClickListener {

    final ApplyReceiveAdapter adapter;
    final ApplyReceive applyReceive;

    ApplyReceiveUserClickListener(ApplyReceiveAdapter adapter, ApplyReceive item) {
        this.adapter = adapter;
        applyReceive = item;
    }

    @Override
    public void onClick(View v) {
        com.zy.xab.common.AppRouter.startUserDetail(adapter.context, applyReceive.getLove().getUser());
    }
}
