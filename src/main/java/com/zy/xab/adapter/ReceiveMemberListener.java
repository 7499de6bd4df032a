/*
 * Opens user detail for a receive application's member, like ReceiveListMemberListener, but its
 * host is an ApplyReceiveMemberAdapter, whose context it uses.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.common.AppRouter;

class ReceiveMemberListener implements View.OnClickListener {
    final ApplyReceiveMemberAdapter host;
    final ApplyReceive receive;

    ReceiveMemberListener(ApplyReceiveMemberAdapter host, ApplyReceive receive) {
        this.host = host;
        this.receive = receive;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startUserDetail(host.context, receive.getXabMember());
    }
}
