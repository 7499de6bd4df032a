package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second of three identical forwarders. All share one onClick, so behaviour differs only by the
 * clicked view.
 */
class OrgMenuSecondClickListener extends DebouncingOnClickListener {
    final MyOrgMenuFragment$$ViewBinder viewBinder;
    final MyOrgMenuFragment fragment;

    OrgMenuSecondClickListener(MyOrgMenuFragment$$ViewBinder viewBinder, MyOrgMenuFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
