/*
 * Unbinder for RegisterOrEditMyOrgFragment that nulls eight view fields and removes the click
 * listeners from four stored views. unbind works only once: it clears target afterwards, so a
 * second call throws IllegalStateException.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class RegisterOrEditMyOrgFragmentUnbinder<T extends RegisterOrEditMyOrgFragment> implements Unbinder {

    private T target;
    View firstClickView;
    View secondClickView;
    View thirdClickView;
    View fourthClickView;


    protected RegisterOrEditMyOrgFragmentUnbinder(T finder) {
        this.target = finder;
    }

    protected void unbindFields(T target) {
        target.mName = null;
        target.mType = null;
        target.mLogo = null;
        target.mLicense = null;
        target.mTelePhone = null;
        target.mLocation = null;
        target.mWeixin = null;
        target.mImage = null;
        // All four click views must be assigned before unbind; otherwise these calls throw
        // NullPointerException after the fields above are already cleared.
        firstClickView.setOnClickListener(null);
        secondClickView.setOnClickListener(null);
        thirdClickView.setOnClickListener(null);
        fourthClickView.setOnClickListener(null);

    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindFields(target);
        this.target = null;
    }

}
