/*
 * Click handler that opens the apply-volunteer page for one ApplyVolunteer, using the owning
 * adapter's context.
 */
package com.zy.xab.adapter;

import android.os.Bundle;
import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.ApplyVolunteer;
import com.zy.xab.common.AppRouter;

class ApplyVolunteerClickListener implements View.OnClickListener {

    final ApplyVolunteerAdapter2 adapter;
    final ApplyVolunteer volunteer;

    ApplyVolunteerClickListener(ApplyVolunteerAdapter2 adapter, ApplyVolunteer volunteer) {
        this.adapter = adapter;
        this.volunteer = volunteer;
    }

    @Override
    public void onClick(View v) {
        Bundle args = new Bundle();
        // The volunteer travels as a Parcelable under this key, so the target page must read the
        // same key back.
        args.putParcelable("BUNDLE_KEY_APPLY_VOLUNTEER", volunteer);
        AppRouter.startSimpleBackWithArgs(adapter.context, SimpleBackPage.LOVE_PEOPLE_GET_APPLY_VOLUNTEER, args);
    }
}
