/*
 * Converts a debounced tap on a ManageMyOrgFragment view into a call on the fragment's onClick.
 * The constructor keeps both references, and the view is passed through untouched.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click binding; every accepted tap is routed to fragment.onClick.
 */
class ManageOrgEditClickListener extends DebouncingOnClickListener {
    final ManageMyOrgFragment$$ViewBinder binder;
    /**
     * Used without a null check in doClick, so it must be set for as long as the listener is
     * attached.
     */
    final ManageMyOrgFragment fragment;

    ManageOrgEditClickListener(ManageMyOrgFragment$$ViewBinder binder, ManageMyOrgFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
