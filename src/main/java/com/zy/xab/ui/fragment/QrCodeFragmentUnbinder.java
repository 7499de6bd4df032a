/*
 * Butter Knife unbinder for MyQrCodeFragment. unbind() checks that a target is still held, clears
 * the fragment's bound view field through clearQrCode, and then drops the target.
 */
package com.zy.xab.ui.fragment;

import butterknife.Unbinder;

public class QrCodeFragmentUnbinder<T extends MyQrCodeFragment> implements Unbinder {
    private T target;

    protected QrCodeFragmentUnbinder(T target) {
        this.target = target;
    }

    /**
     * mQrCode is the only bound field, so it is the single one cleared. Unbinding twice throws.
     */
    protected void clearQrCode(T target) {
        target.mQrCode = null;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        clearQrCode(target);

        target = null;
    }
}
