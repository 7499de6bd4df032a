/*
 * Click handler that opens the user detail screen for a volunteer application's member, using the
 * ApplyVolunteerAdapter2 context.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.ApplyVolunteer;
import com.zy.xab.common.AppRouter;

class VolunteerMemberListener implements View.OnClickListener {
    final ApplyVolunteerAdapter2 host;
    final ApplyVolunteer volunteer;

    VolunteerMemberListener(ApplyVolunteerAdapter2 host, ApplyVolunteer volunteer) {
        this.host = host;
        this.volunteer = volunteer;
    }

    @Override
    public void onClick(View view) {
        AppRouter.startUserDetail(host.context, volunteer.getXabMember());
    }
}
