/*
 * Click listener that opens the detail page of the user behind the ApplyReceive's love entry,
 * through the list adapter's context; getLove() must return non-null.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.common.AppRouter;

class ApplyReceiveClickListener implements View.OnClickListener {

    final ApplyReceiveListAdapter owner;
    final ApplyReceive applyReceive;

    ApplyReceiveClickListener(ApplyReceiveListAdapter owner, ApplyReceive applyReceive) {
        this.owner = owner;
        this.applyReceive = applyReceive;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startUserDetail(owner.context, applyReceive.getLove().getUser());
    }
}
