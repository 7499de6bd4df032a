/*
 * Unbinder for MyLoveJourneyMenuFragment that removes the click listeners from four menu views so
 * they stop referencing the fragment. The view fields must be set by the binding code before
 * unbind is called. Unbind works once.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class JourneyMenuFragmentUnbinder<T extends MyLoveJourneyMenuFragment> implements Unbinder {
    private T target;

    View giveLoveView;
    View getLoveView;
    View wishView;
    View sendLoveView;

    protected JourneyMenuFragmentUnbinder(T target) {
        this.target = target;
    }

    protected void unbindViews(T target) {
        giveLoveView.setOnClickListener(null);
        getLoveView.setOnClickListener(null);
        wishView.setOnClickListener(null);
        sendLoveView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
        // The target is nulled after the first unbind, which makes any repeat call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        target = null;
    }
}
