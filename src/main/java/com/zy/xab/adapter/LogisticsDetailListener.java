/*
 * Opens the logistics detail page for one record. The record is passed as a Parcelable together
 * with a flag that marks logistics mode.
 */
package com.zy.xab.adapter;

import android.os.Bundle;
import android.view.View;

import com.zy.xab.bean.common.SimpleBackPage;
import com.zy.xab.bean.love.LoveLogistics;
import com.zy.xab.common.AppRouter;

class LogisticsDetailListener implements View.OnClickListener {
    final LogisticsAdapter host;
    final LoveLogistics logistics;

    LogisticsDetailListener(LogisticsAdapter host, LoveLogistics logistics) {
        this.host = host;
        this.logistics = logistics;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // When the receive application has no love, it gets the record's own love, so the detail
        // page finds it there. This changes the shared record object before it is parcelled.
        if (logistics.getXabApplyReceive().getLove() == null) {
            logistics.getXabApplyReceive().setLove(logistics.getLove());
        }
        bundle.putParcelable("BUNDLE_KEY_LOVE_LOGISTICS", logistics);
        bundle.putBoolean("BUNDLE_KEY_IS_LOGISTICS", true);
        AppRouter.startSimpleBackWithArgs(host.context, SimpleBackPage.LOVE_LOGISTICS_DETAIL,
                bundle);
    }
}
