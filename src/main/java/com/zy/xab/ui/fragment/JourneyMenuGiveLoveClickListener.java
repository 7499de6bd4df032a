/*
 * Routes taps from one MyLoveJourneyMenuFragment view into the fragment. The constructor stores
 * the binder and the fragment, and each accepted click calls fragment.onClick with the tapped
 * view.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards each click to the fragment's onClick; the DebouncingOnClickListener base suppresses
 * rapid repeat clicks before doClick runs.
 */
class JourneyMenuGiveLoveClickListener extends DebouncingOnClickListener {
    final MyLoveJourneyMenuFragment$$ViewBinder viewBinder;
    final MyLoveJourneyMenuFragment fragment;

    JourneyMenuGiveLoveClickListener(MyLoveJourneyMenuFragment$$ViewBinder viewBinder, MyLoveJourneyMenuFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    /**
     * Runs only for taps the base class lets through. Any branching on the view happens in the
     * fragment.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
