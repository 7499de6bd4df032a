/*
 * Click handler that opens user detail for the member of a logistics record's receive application,
 * using the adapter's context.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.LoveLogistics;
import com.zy.xab.common.AppRouter;

class LogisticsMemberListener implements View.OnClickListener {
    final LogisticsAdapter host;
    final LoveLogistics logistics;

    LogisticsMemberListener(LogisticsAdapter host, LoveLogistics logistics) {
        this.host = host;
        this.logistics = logistics;
    }

    @Override
    public void onClick(View v) {
        AppRouter.startUserDetail(host.context, logistics.getXabApplyReceive().getXabMember());
    }
}
