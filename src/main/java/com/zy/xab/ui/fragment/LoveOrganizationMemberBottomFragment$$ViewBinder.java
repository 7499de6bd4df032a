/*
 * Wires LoveOrganizationMemberBottomFragment for ButterKnife. The required R.id.jq view gets a
 * MemberBottomClickListener built from this binder and the target, and is stored on the
 * MemberBottomBinding returned from bind. A missing view fails binding with the quoted method
 * description.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class LoveOrganizationMemberBottomFragment$$ViewBinder<T extends LoveOrganizationMemberBottomFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        MemberBottomBinding<T> unbinder = createBinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.jq, "method 'onClick'");
        unbinder.clickView = view;
        view.setOnClickListener(new MemberBottomClickListener(this,target));
        return unbinder;
    }

    protected MemberBottomBinding<T> createBinder(T target) {
        return new MemberBottomBinding<>(target);
    }
}
