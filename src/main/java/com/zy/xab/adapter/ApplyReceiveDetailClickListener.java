/*
 * On click, opens the apply receive page for one ApplyReceive, using the owner adapter's context.
 */
package com.zy.xab.adapter;

import android.os.Bundle;
import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.ApplyReceive;

class ApplyReceiveDetailClickListener implements View.OnClickListener {

    final ApplyReceiveListAdapter owner;
    final ApplyReceive applyReceive;

    ApplyReceiveDetailClickListener(ApplyReceiveListAdapter owner, ApplyReceive apply) {
        this.owner = owner;
        applyReceive = apply;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        // The item travels as a Parcelable under this fixed key, so the target page must read the
        // same key to get it back.
        args.putParcelable("BUNDLE_KEY_APPLY_RECEIVE", applyReceive);
        com.zy.xab.common.AppRouter.startSimpleBackWithArgs(owner.context, SimpleBackPage.LOVE_PEOPLE_GET_APPLY_RECEIVE, args);
    }
}
