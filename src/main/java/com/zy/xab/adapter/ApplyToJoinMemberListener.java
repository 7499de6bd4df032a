/*
 * Click handler that opens the user detail screen for the applicant of one join application, using
 * the adapter's context and the application's member.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.organization.ApplyToJoinOrg;
import com.zy.xab.common.AppRouter;

class ApplyToJoinMemberListener implements View.OnClickListener {
    final ApplyToJoinOrgAdapter host;
    final ApplyToJoinOrg org;

    ApplyToJoinMemberListener(ApplyToJoinOrgAdapter host, ApplyToJoinOrg org) {
        this.host = host;
        this.org = org;
    }

    @Override
    public void onClick(View view) {
        AppRouter.startUserDetail(host.context, org.getMember());
    }
}
