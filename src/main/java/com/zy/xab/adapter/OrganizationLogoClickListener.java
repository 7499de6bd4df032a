/*
 * Click listener that LoveOrganizationAdapter attaches to ni, the same view that shows the logo;
 * it opens XabPhotosActivity with the organization's logo URL.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.ui.XabPhotosActivity;

class OrganizationLogoClickListener implements View.OnClickListener {

    final LoveOrganizationAdapter owner;
    final LoveOrganization loveOrganization;

    OrganizationLogoClickListener(LoveOrganizationAdapter owner, LoveOrganization loveOrganization) {
        this.owner = owner;
        this.loveOrganization = loveOrganization;
    }

    @Override
    public void onClick(View v) {
        XabPhotosActivity.show(owner.context, loveOrganization.getLogoPathUrl());
    }
}
