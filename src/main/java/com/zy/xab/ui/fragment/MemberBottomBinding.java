/*
 * Removes the click listener from clickView when the bottom member fragment's views are unbound,
 * following Butter Knife's Unbinder contract.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class MemberBottomBinding<T extends LoveOrganizationMemberBottomFragment> implements Unbinder {
    View clickView;
    private T target;

    protected MemberBottomBinding(T target) {
        this.target = target;
    }

    @Override
    public final void unbind() {
        // unbind works once: it clears the listener and drops target, so a second call throws
        // IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            unbindViews(target);
            target = null;
        }
    }

    protected void unbindViews(T target) {
        clickView.setOnClickListener(null);
    }
}
