/*
 * Opens the get-love detail page for a receive application with BUNDLE_KEY_IS_REJECT set to true.
 * The application is passed as a Parcelable under BUNDLE_KEY_GET_LOVE, the same key
 * ReceiveOperateListener uses.
 */
package com.zy.xab.adapter;

import android.os.Bundle;
import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.common.AppRouter;

class ReceiveRejectListener implements View.OnClickListener {
    final ApplyReceiveMemberAdapter host;
    final ApplyReceive receive;

    ReceiveRejectListener(ApplyReceiveMemberAdapter host, ApplyReceive receive) {
        this.host = host;
        this.receive = receive;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BUNDLE_KEY_IS_REJECT", true);
        bundle.putParcelable("BUNDLE_KEY_GET_LOVE", receive);
        AppRouter.startSimpleBackWithArgs(host.context, SimpleBackPage.MY_GET_LOVE_FRUIT_DETAIL,
                bundle);
    }
}
