/*
 * Unbinder for MyLoveLogisticsDetailBottomFragment that removes the listeners from two bound views
 * and nulls two of the fragment's view fields. Unbind may run once; the target is then dropped, so
 * a second call throws IllegalStateException.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class LogisticsDetailBottomUnbinder<T extends MyLoveLogisticsDetailBottomFragment> implements Unbinder {
    private T target;

    View confirmLoveView;
    View getLoveDetailView;

    protected LogisticsDetailBottomUnbinder(T target) {
        this.target = target;
    }

    /**
     * After this runs, mConfirmLove and mIMContactMe are null, so fragment code that runs later
     * must not use them.
     */
    protected void unbindViews(T target) {
        confirmLoveView.setOnClickListener(null);
        target.mConfirmLove = null;
        target.mIMContactMe = null;
        getLoveDetailView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        target = null;
    }
}
