/*
 * Links a MyOrgMenuFragment view to the fragment's click handler. Both references are fixed at
 * construction, and doClick delegates the tapped view as received.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third forwarder. Each listener only calls the fragment's onClick, so the views are told apart
 * there.
 */
class OrgMenuMyJoinedOrgClickListener extends DebouncingOnClickListener {
    final MyOrgMenuFragment$$ViewBinder viewBinder;
    /**
     * Used directly on every accepted click, so it must be non-null for as long as the listener is
     * attached.
     */
    final MyOrgMenuFragment fragment;

    OrgMenuMyJoinedOrgClickListener(MyOrgMenuFragment$$ViewBinder viewBinder, MyOrgMenuFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
