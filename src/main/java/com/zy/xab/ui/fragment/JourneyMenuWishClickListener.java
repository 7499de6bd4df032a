/*
 * Adapts the fragment's onClick to Butter Knife's debounced listener type. It holds the binder and
 * fragment given at construction and hands each accepted view over unchanged.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing listener for a third bound view. It routes into the same fragment.onClick as the
 * other two.
 */
class JourneyMenuWishClickListener extends DebouncingOnClickListener {

    final MyLoveJourneyMenuFragment$$ViewBinder binder;

    final MyLoveJourneyMenuFragment fragment;

    JourneyMenuWishClickListener(MyLoveJourneyMenuFragment$$ViewBinder binder,
                                       MyLoveJourneyMenuFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    /**
     * Adds no logic of its own, so the view's id is the only thing the fragment can use to pick
     * the action.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
