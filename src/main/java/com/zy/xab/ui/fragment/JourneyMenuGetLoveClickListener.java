/*
 * Connects a debounced tap on a MyLoveJourneyMenuFragment view to the fragment's onClick. The
 * constructor captures both references, and doClick forwards the view exactly as it was received.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debouncing listener for a second bound view. It uses the same fragment.onClick, which must tell
 * the views apart.
 */
class JourneyMenuGetLoveClickListener extends DebouncingOnClickListener {

    final MyLoveJourneyMenuFragment$$ViewBinder binder;

    /**
     * Required at click time, because doClick calls through it without checking for null.
     */
    final MyLoveJourneyMenuFragment fragment;

    JourneyMenuGetLoveClickListener(MyLoveJourneyMenuFragment$$ViewBinder binder,
                                     MyLoveJourneyMenuFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
