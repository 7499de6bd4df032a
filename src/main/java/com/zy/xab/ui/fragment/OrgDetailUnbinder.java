/*
 * Undoes the view bindings of a LoveOrganizationDetailFragment. unbind nulls five of its view
 * fields, removes the click listeners from three stored views, then drops the target. A second
 * unbind throws IllegalStateException because the target is already null.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class OrgDetailUnbinder<T extends LoveOrganizationDetailFragment> implements Unbinder {
    View firstClickView;
    View secondClickView;
    View thirdClickView;
    private T target;

    protected OrgDetailUnbinder(T t) {
        this.target = t;
    }

    protected void clearReferences(T fragment) {
        fragment.mPicture = null;
        fragment.mName = null;
        fragment.mOwner = null;
        fragment.mTelephone = null;
        fragment.mLocation = null;
        this.firstClickView.setOnClickListener(null);
        this.secondClickView.setOnClickListener(null);
        this.thirdClickView.setOnClickListener(null);
    }

    @Override
    public final void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        clearReferences(this.target);
        this.target = null;
    }
}
