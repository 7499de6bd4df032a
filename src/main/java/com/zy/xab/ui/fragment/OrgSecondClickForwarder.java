/*
 * Sends clicks on a RegisterOrEditMyOrgFragment view on to fragment.onClick, handing over the
 * clicked View so the fragment can serve several views from one method. ButterKnife's
 * DebouncingOnClickListener calls doClick only for clicks that pass its debounce, so quick repeat
 * taps are dropped.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrgSecondClickForwarder extends DebouncingOnClickListener  {

    final RegisterOrEditMyOrgFragment$$ViewBinder binder;
    final RegisterOrEditMyOrgFragment fragment;

    OrgSecondClickForwarder(RegisterOrEditMyOrgFragment$$ViewBinder binder, RegisterOrEditMyOrgFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
