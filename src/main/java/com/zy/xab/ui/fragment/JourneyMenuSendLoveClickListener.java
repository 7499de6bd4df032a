/*
 * Wraps MyLoveJourneyMenuFragment.onClick as a Butter Knife click listener. Construction stores
 * the binder and the target fragment, and doClick passes the clicked view along unchanged.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butterknife debouncing listener: repeated taps posted before the first is handled are dropped.
 * Each accepted tap goes to fragment.onClick.
 */
class JourneyMenuSendLoveClickListener extends DebouncingOnClickListener {

    final MyLoveJourneyMenuFragment$$ViewBinder binder;

    /**
     * Must be non-null whenever a tap is accepted, because doClick dereferences it directly.
     */
    final MyLoveJourneyMenuFragment fragment;

    JourneyMenuSendLoveClickListener(MyLoveJourneyMenuFragment$$ViewBinder binder,
                                 MyLoveJourneyMenuFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
