/*
 * On click, opens the fruit detail page for one ApplyReceive, using the adapter's context. The
 * item is packed as a Parcelable under a fixed bundle key, which the target page must read.
 */
package com.zy.xab.adapter;

import android.os.Bundle;
import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.ApplyReceive;

class GetLoveFruitDetailClickListener implements View.OnClickListener {

    final ApplyReceiveAdapter adapter;
    final ApplyReceive applyReceive;

    GetLoveFruitDetailClickListener(ApplyReceiveAdapter adapter, ApplyReceive item) {
        this.adapter = adapter;
        applyReceive = item;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_KEY_GET_LOVE", applyReceive);
        com.zy.xab.common.AppRouter.startSimpleBackWithArgs(adapter.context, SimpleBackPage.MY_GET_LOVE_FRUIT_DETAIL, args);
    }
}
