/*
 * Click listener that LoveOrganizationAdapter attaches to nh; it opens the organization detail
 * page through the adapter's context, passing both the LoveOrganization object and its id.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.AppRouter;

class OrganizationDetailClickListener implements View.OnClickListener {

    final LoveOrganizationAdapter owner;
    final LoveOrganization loveOrganization;

    OrganizationDetailClickListener(LoveOrganizationAdapter owner, LoveOrganization loveOrganization) {
        this.owner = owner;
        this.loveOrganization = loveOrganization;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startOrganizationDetailById(owner.context,
                loveOrganization, loveOrganization.getId());
    }
}
