/*
 * Connects one ManageMyOrgFragment view to the fragment's shared click handler. The binder and
 * fragment are fixed at construction, and doClick delegates every accepted tap.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced like the other bindings. Taps reach fragment.onClick with the tapped view.
 */
class ManageOrgJoinApplyClickListener extends DebouncingOnClickListener {
    final ManageMyOrgFragment$$ViewBinder binder;
    final ManageMyOrgFragment fragment;

    ManageOrgJoinApplyClickListener(ManageMyOrgFragment$$ViewBinder binder, ManageMyOrgFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Adds nothing beyond delegation. The fragment must branch on the view's id to tell this
     * source from the others.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
