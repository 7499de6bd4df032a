/*
 * Click listener that LoveOrganizationAdapter attaches to nl; it opens the
 * LOVE_ORGANIZATION_ACTIVITY page with the organization's id as an int under BUNDLE_KEY_CATALOG.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.AppRouter;

class OrganizationActivityClickListener implements View.OnClickListener {

    final LoveOrganizationAdapter owner;
    final LoveOrganization loveOrganization;

    OrganizationActivityClickListener(LoveOrganizationAdapter owner, LoveOrganization loveOrganization) {
        this.owner = owner;
        this.loveOrganization = loveOrganization;
    }

    @Override
    public void onClick(View v) {
        // Uses the clicked view's context rather than the adapter's, and passes only the id, not
        // the organization object as the member listener does.
        AppRouter.startSimpleBackWithArgs(v.getContext(),
                SimpleBackPage.LOVE_ORGANIZATION_ACTIVITY,
                AppContext.bundleWithInt("BUNDLE_KEY_CATALOG",
                        loveOrganization.getId()));
    }
}
