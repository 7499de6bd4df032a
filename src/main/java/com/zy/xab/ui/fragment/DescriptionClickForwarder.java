/*
 * Relays clicks from a UserInfoFragment view to that fragment's onClick, and holds the binder and
 * fragment that created it.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A debounced listener for one of the eleven bound user info views. It routes the view to onClick.
 */
class DescriptionClickForwarder extends DebouncingOnClickListener  {

    final UserInfoFragment$$ViewBinder binder;
    final UserInfoFragment fragment;

    DescriptionClickForwarder(UserInfoFragment$$ViewBinder binder, UserInfoFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Invoked only for clicks the debouncing base class accepts.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
