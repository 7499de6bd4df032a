/*
 * Click listener that LoveOrganizationAdapter attaches to nk; it opens the
 * LOVE_ORGANIZATION_MEMBER page through the clicked view's context.
 */
package com.zy.xab.adapter;

import android.os.Bundle;
import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.AppRouter;

class OrganizationMemberClickListener implements View.OnClickListener {

    final LoveOrganizationAdapter owner;
    final LoveOrganization loveOrganization;

    OrganizationMemberClickListener(LoveOrganizationAdapter owner, LoveOrganization loveOrganization) {
        this.owner = owner;
        this.loveOrganization = loveOrganization;
    }

    @Override
    public void onClick(View v) {
        // The bundle carries the id under BUNDLE_KEY_CATALOG and the whole organization as a
        // Parcelable under BUNDLE_KEY_ORG, so the page receives both.
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_CATALOG", loveOrganization.getId());
        bundle.putParcelable("BUNDLE_KEY_ORG", loveOrganization);
        AppRouter.startSimpleBackWithArgs(v.getContext(),
                SimpleBackPage.LOVE_ORGANIZATION_MEMBER, bundle);
    }
}
