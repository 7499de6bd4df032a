/*
 * Forwards clicks to LoveOrganizationMemberBottomFragment.onClick through Butter Knife's
 * DebouncingOnClickListener, which ignores further clicks that arrive in the short window after
 * one is handled, guarding against double taps.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MemberBottomClickListener extends DebouncingOnClickListener {
    final LoveOrganizationMemberBottomFragment$$ViewBinder binder;
    final LoveOrganizationMemberBottomFragment fragment;

    MemberBottomClickListener(LoveOrganizationMemberBottomFragment$$ViewBinder binder, LoveOrganizationMemberBottomFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
