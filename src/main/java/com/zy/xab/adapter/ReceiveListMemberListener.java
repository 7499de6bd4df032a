/*
 * Click handler that opens the user detail screen for a receive application's member, using the
 * ReceiveAdapter's context.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.common.AppRouter;

class ReceiveListMemberListener implements View.OnClickListener {
    final ReceiveAdapter host;
    final ApplyReceive receive;

    ReceiveListMemberListener(ReceiveAdapter host, ApplyReceive receive) {
        this.host = host;
        this.receive = receive;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startUserDetail(host.context, receive.getXabMember());
    }
}
