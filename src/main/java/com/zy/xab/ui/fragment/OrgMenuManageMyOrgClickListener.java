/*
 * Sends debounced taps on a MyOrgMenuFragment entry to the fragment's onClick. The constructor
 * stores the binder and fragment, and the clicked view is forwarded without inspection.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second of three identical forwarders. All share one onClick, so behaviour differs only by the
 * clicked view.
 */
class OrgMenuManageMyOrgClickListener extends DebouncingOnClickListener {
    final MyOrgMenuFragment$$ViewBinder viewBinder;
    final MyOrgMenuFragment fragment;

    OrgMenuManageMyOrgClickListener(MyOrgMenuFragment$$ViewBinder viewBinder, MyOrgMenuFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    /**
     * Runs only after the base class accepts the tap. The fragment chooses the action by the
     * view's id.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
