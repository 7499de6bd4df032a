/*
 * Click handler that opens a chat with the contact's member1, through AppRouter.openChat and the
 * RecentContactAdapter's context.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.user.XabImRecentContact;
import com.zy.xab.common.AppRouter;

class RecentContactMemberListener implements View.OnClickListener {
    final RecentContactAdapter host;
    final XabImRecentContact contact;

    RecentContactMemberListener(RecentContactAdapter host, XabImRecentContact contact) {
        this.host = host;
        this.contact = contact;
    }

    @Override public void onClick(View v) {
        AppRouter.openChat(host.context, contact.getMember1());
    }
}
