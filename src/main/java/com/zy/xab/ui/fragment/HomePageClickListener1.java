/*
 * Forwards each click that ButterKnife's DebouncingOnClickListener lets through to
 * HomePageFragment.onClick with the clicked view; the binder it holds is stored but never read
 * here.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomePageClickListener1 extends DebouncingOnClickListener{
    final HomePageFragment$$ViewBinder binder;
    final HomePageFragment fragment;

    HomePageClickListener1(HomePageFragment$$ViewBinder binder,
                          HomePageFragment fragment){
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
