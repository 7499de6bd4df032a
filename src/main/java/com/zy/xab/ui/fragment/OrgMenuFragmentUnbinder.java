/*
 * Unbinder for MyOrgMenuFragment that removes click listeners from three bound menu views and
 * nulls five of the fragment's line and item fields. Unbind may run once; the target is then
 * dropped and a repeat call throws.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class OrgMenuFragmentUnbinder<T extends MyOrgMenuFragment> implements Unbinder {
    private T target;

    View registerOrgView;
    View manageMyOrgView;
    View myJoinedOrgView;

    protected OrgMenuFragmentUnbinder(T target) {
        this.target = target;
    }

    /**
     * All three view fields must be set before unbind, since setOnClickListener is called on each
     * one.
     */
    protected void unbindViews(T target) {
        registerOrgView.setOnClickListener(null);
        target.mRegisterOrgLine = null;
        target.mManageMyOrg = null;
        manageMyOrgView.setOnClickListener(null);
        target.mManageMyOrgLine = null;
        target.mMyJoinedOrg = null;
        myJoinedOrgView.setOnClickListener(null);
        target.mMyJoinedOrgLine = null;
    }

    @Override
    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbindViews(target);

        target = null;
    }
}
