/*
 * Opens the user detail screen for the member on the fragment's current apply-receive record,
 * using the context of fragment.self. fragment.logistics must be loaded before any click.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import com.zy.xab.common.AppRouter;

class LogisticsDetailContactClickListener implements View.OnClickListener {
    final MyLoveLogisticsDetailBottomFragment fragment;

    LogisticsDetailContactClickListener(MyLoveLogisticsDetailBottomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppRouter.startUserDetail(fragment.self.getContext(), fragment.logistics.getXabApplyReceive().getXabMember());
    }
}
