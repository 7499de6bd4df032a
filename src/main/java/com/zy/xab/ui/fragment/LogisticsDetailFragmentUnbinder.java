/*
 * Unbinder for MyLoveLogisticsDetailFragment that nulls its eleven view fields so the fragment no
 * longer holds the views. Unlike the other unbinders here, it clears no click listeners. Unbind
 * may run once; the target is then dropped and a second call throws.
 */
package com.zy.xab.ui.fragment;

import butterknife.Unbinder;

public class LogisticsDetailFragmentUnbinder<T extends MyLoveLogisticsDetailFragment> implements Unbinder {
    private T target;

    protected LogisticsDetailFragmentUnbinder(T target) {
        this.target = target;
    }

    protected void clearFields(T target) {
        target.mCode = null;
        target.mExpressCompany = null;
        target.mExpressWaybillCode = null;
        target.mPhone = null;
        target.mSendAddress = null;
        target.mDistination = null;
        // LogisticsDetailRefreshReceiver writes to mState, so it must not receive a broadcast
        // after this point.
        target.mState = null;
        target.mLLExpressCompany = null;
        target.mLLExpressWaybillCode = null;
        target.mLineAfterExpressCompany = null;
        target.mLineAfterExpressWaybillCode = null;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearFields(target);

        target = null;
    }
}
