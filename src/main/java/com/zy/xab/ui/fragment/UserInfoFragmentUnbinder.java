/*
 * Unbinder for UserInfoFragment that clears twelve view fields, mErrorLayout among them, and
 * removes the click listeners from eleven stored views. unbind works once per instance: it clears
 * target after unbindFields, so a later call finds null and throws IllegalStateException("Bindings
 * already cleared.").
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class UserInfoFragmentUnbinder<T extends UserInfoFragment> implements Unbinder {

    /**
     * Stays non-null until the first unbind; the null value is what marks the bindings as
     * released.
     */
    private T target;
    View portraitView;
    View nickView;
    View sexView;
    View phoneView;
    View addressView;
    View signatureView;
    View industryView;
    View skillsView;
    View rowView;
    View realNameView;
    View descriptionView;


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
        // Each of the eleven views must be assigned before unbind; otherwise a
        // NullPointerException stops the call part way, after the fields above are already
        // cleared.
        portraitView.setOnClickListener(null);
        nickView.setOnClickListener(null);
        sexView.setOnClickListener(null);
        phoneView.setOnClickListener(null);
        addressView.setOnClickListener(null);
        signatureView.setOnClickListener(null);
        industryView.setOnClickListener(null);
        skillsView.setOnClickListener(null);
        rowView.setOnClickListener(null);
        realNameView.setOnClickListener(null);
        descriptionView.setOnClickListener(null);

    }

    @Override
    public final void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindFields(target);
        this.target = null;
    }

}
