/*
 * Lets a ManageMyOrgFragment view use the fragment's onClick through Butter Knife's debounced
 * base. The references come from the constructor, and each accepted tap forwards the view.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so rapid repeat taps are dropped. Taps go to fragment.onClick.
 */
class ManageOrgMemberClickListener extends DebouncingOnClickListener {
    final ManageMyOrgFragment$$ViewBinder binder;
    /**
     * A null fragment would throw on the first accepted tap, because doClick calls it directly.
     */
    final ManageMyOrgFragment fragment;

    ManageOrgMemberClickListener(ManageMyOrgFragment$$ViewBinder binder, ManageMyOrgFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
