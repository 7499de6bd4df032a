package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * Clears the twelve view fields and eleven click listeners bound on UserInfoFragment. unbind works
 * only once.
 */
public class UserInfoFragmentUnbinder<T extends UserInfoFragment> implements Unbinder {

    private T target;
    View firstClickView;
    View secondClickView;
    View thirdClickView;
    View fourthClickView;
    View fifthClickView;
    View sixthClickView;
    View seventhClickView;
    View eighthClickView;
    View ninthClickView;
    View tenthClickView;
    View eleventhClickView;


    protected UserInfoFragmentUnbinder(T finder) {
        this.target = finder;
    }

    protected void unbindFields(T target) {
        target.mPortrait = null;
        target.mNick = null;
        target.mLoginName = null;
        target.mSex = null;
        target.mPhone = null;
        target.mAddress = null;
        target.mSignature = null;
        target.mIndustry = null;
        target.mPersonalSkills = null;
        target.mRealName = null;
        target.mDescription = null;
        target.mErrorLayout = null;
        // All eleven click views must be assigned, or this throws NullPointerException. Removing
        // the forwarders drops the views' references to the fragment.
        firstClickView.setOnClickListener(null);
        secondClickView.setOnClickListener(null);
        thirdClickView.setOnClickListener(null);
        fourthClickView.setOnClickListener(null);
        fifthClickView.setOnClickListener(null);
        sixthClickView.setOnClickListener(null);
        seventhClickView.setOnClickListener(null);
        eighthClickView.setOnClickListener(null);
        ninthClickView.setOnClickListener(null);
        tenthClickView.setOnClickListener(null);
        eleventhClickView.setOnClickListener(null);

    }

    @Override
    public final void unbind() {
        T target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindFields(target);
        // Nulled only after unbindFields completes, so if it throws, a later unbind can retry.
        this.target = null;
    }

}
