/*
 * Click listener that LoveOrganizationAdapter attaches to nm. It does not navigate; it only shows
 * a toast of the organization's name followed by a fixed suffix.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.organization.LoveOrganization;
import com.zy.xab.common.ToastUtil;

class OrganizationCommentClickListener implements View.OnClickListener {

    final LoveOrganizationAdapter owner;
    final LoveOrganization loveOrganization;

    OrganizationCommentClickListener(LoveOrganizationAdapter owner, LoveOrganization loveOrganization) {
        this.owner = owner;
        this.loveOrganization = loveOrganization;
    }

    @Override
    public void onClick(View v) {
        ToastUtil.showToast(loveOrganization.getName() + "评论");
    }
}
