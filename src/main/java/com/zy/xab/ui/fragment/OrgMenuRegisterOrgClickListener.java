/*
 * Wraps MyOrgMenuFragment.onClick as a Butter Knife debounced listener. It keeps the references
 * handed to its constructor and passes each accepted view on unchanged.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarded to MyOrgMenuFragment.onClick. Which menu entry was hit is known only
 * from the view.
 */
class OrgMenuRegisterOrgClickListener extends DebouncingOnClickListener {
    final MyOrgMenuFragment$$ViewBinder viewBinder;
    /**
     * A null reference here would make the first accepted tap throw inside doClick.
     */
    final MyOrgMenuFragment fragment;

    OrgMenuRegisterOrgClickListener(MyOrgMenuFragment$$ViewBinder viewBinder, MyOrgMenuFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
