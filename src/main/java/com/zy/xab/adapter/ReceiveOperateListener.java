/*
 * Opens the get-love detail page for one receive application, with BUNDLE_KEY_IS_OPERATE set to
 * true. ReceiveRejectListener uses the same page and parcel key but sets a reject flag instead.
 */
package com.zy.xab.adapter;

import android.os.Bundle;
import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.common.AppRouter;

class ReceiveOperateListener implements View.OnClickListener {
    final ReceiveAdapter host;
    final ApplyReceive receive;

    ReceiveOperateListener(ReceiveAdapter host, ApplyReceive receive) {
        this.host = host;
        this.receive = receive;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BUNDLE_KEY_IS_OPERATE", true);
        bundle.putParcelable("BUNDLE_KEY_GET_LOVE", receive);
        AppRouter.startSimpleBackWithArgs(host.context, SimpleBackPage.MY_GET_LOVE_FRUIT_DETAIL,
                bundle);
    }
}
