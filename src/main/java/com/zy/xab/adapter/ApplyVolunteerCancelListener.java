/*
 * First step of the cancel flow: on click it shows a confirm dialog with a fixed message. It
 * passes itself to CancelConfirmListener, which later reads this listener's adapter, item and
 * holder fields.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.R;
import com.zy.xab.bean.love.ApplyVolunteer;

class ApplyVolunteerCancelListener implements View.OnClickListener {

    final ApplyVolunteerAdapter adapter;
    final ApplyVolunteer applyVolunteer;
    final CommonViewHolder holder;

    ApplyVolunteerCancelListener(ApplyVolunteerAdapter adapter, ApplyVolunteer apply, CommonViewHolder holder) {
        this.adapter = adapter;
        this.applyVolunteer = apply;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        com.zy.xab.common.DialogUtil.createConfirmDialog(adapter.context, adapter.context.getString(R.string.ku), new CancelConfirmListener(this)).show();
    }
}
