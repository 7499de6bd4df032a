/*
 * Click listener that forwards each click to LoveOrganizationDetailFragment.onClick with the
 * clicked view. The ButterKnife base class calls doClick only when no other click was handled in
 * the same main-thread frame, so a rapid double tap arrives once.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrgDetailFirstClickListener extends DebouncingOnClickListener {
    final LoveOrganizationDetailFragment$$ViewBinder binder;

    final LoveOrganizationDetailFragment fragment;

    OrgDetailFirstClickListener(LoveOrganizationDetailFragment$$ViewBinder loveOrganizationDetailFragment$$ViewBinder, LoveOrganizationDetailFragment loveOrganizationDetailFragment) {
        this.binder = loveOrganizationDetailFragment$$ViewBinder;
        this.fragment = loveOrganizationDetailFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
