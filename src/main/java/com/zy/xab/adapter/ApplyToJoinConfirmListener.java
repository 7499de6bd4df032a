/*
 * Click handler for a pending join application. It opens a two-button dialog that asks whether to
 * let the applicant join. The approve and reject choices go to listeners that read this object's
 * adapter, application and holder fields.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.organization.ApplyToJoinOrg;
import com.zy.xab.common.DialogUtil;

class ApplyToJoinConfirmListener implements View.OnClickListener {
    final ApplyToJoinOrgAdapter host;
    final ApplyToJoinOrg org;
    final CommonViewHolder holder;

    ApplyToJoinConfirmListener(ApplyToJoinOrgAdapter host, ApplyToJoinOrg org,
            CommonViewHolder holder) {
        this.host = host;
        this.org = org;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        DialogUtil.createTwoButtonDialog(view.getContext(), "同意TA加入吗？",
                "同意", "拒绝",
                new ApproveChoiceListener(this),
                new RejectChoiceListener(this)).show();
    }
}
