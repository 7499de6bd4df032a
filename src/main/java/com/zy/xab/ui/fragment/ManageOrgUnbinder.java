/*
 * Undoes the Butter Knife binding for ManageMyOrgFragment. unbind() guards against a second call
 * and then runs unbindViews. The view fields are package-visible and are not set by the
 * constructor.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * Clears the views and click listeners bound on a ManageMyOrgFragment. The three line views must
 * be set before unbind().
 */
public class ManageOrgUnbinder<T extends ManageMyOrgFragment> implements Unbinder {
    private T target;

    View memberLineView;

    View editLineView;

    View joinApplyLineView;

    protected ManageOrgUnbinder(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // A second unbind() throws, because target is nulled after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        target = null;
    }

    /**
     * Runs once per unbind with a non-null target. Listeners are removed from the stored views,
     * and each matching fragment field is nulled right after.
     */
    protected void unbindViews(T target) {
        memberLineView.setOnClickListener(null);
        target.mManageMyOrgMemberLine = null;
        editLineView.setOnClickListener(null);
        target.mEditMyOrgLine = null;
        // mEditMyOrg has no listener to clear, only its field.
        target.mEditMyOrg = null;
        joinApplyLineView.setOnClickListener(null);
        target.mManageMyOrgJoinApplyLine = null;
    }
}
