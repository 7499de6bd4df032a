/*
 * Wires LoveOrganizationDetailFragment's views for ButterKnife. Five required views are cast into
 * the target's picture, name, owner, telephone and location fields, and three more get click
 * listeners built from this binder and the target. The clickable views are kept on the
 * OrgDetailUnbinder returned from bind. A missing or wrongly typed view fails binding with the
 * quoted field or method description.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class LoveOrganizationDetailFragment$$ViewBinder<T extends LoveOrganizationDetailFragment> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return bindViews(finder, target, source);
    }

    public Unbinder bindViews(final Finder finder, final T target, Object source) {
        OrgDetailUnbinder<T> unbinder = createBinder(target);
        target.mPicture = finder.castView(finder.findRequiredView(source, R.id.jk, "field 'mPicture'"), R.id.jk, "field 'mPicture'");
        target.mName = finder.castView(finder.findRequiredView(source, R.id.f6, "field 'mName'"), R.id.f6, "field 'mName'");
        target.mOwner = finder.castView(finder.findRequiredView(source, R.id.jl, "field 'mOwner'"), R.id.jl, "field 'mOwner'");
        target.mTelephone = finder.castView(finder.findRequiredView(source, R.id.jn, "field 'mTelephone'"), R.id.jn, "field 'mTelephone'");
        target.mLocation = finder.castView(finder.findRequiredView(source, R.id.fp, "field 'mLocation'"), R.id.fp, "field 'mLocation'");
        View view;
        // The three clickable views are not fields on the target; in this binder they are reached
        // only through the unbinder.
        view = finder.findRequiredView(source, R.id.jp, "method 'onClick'");
        unbinder.firstClickView = view;
        view.setOnClickListener(new OrgDetailFirstClickListener(this,target));
        view = finder.findRequiredView(source, R.id.jo, "method 'onClick'");
        unbinder.secondClickView = view;
        view.setOnClickListener(new OrgDetailSecondClickListener(this,target));
        view = finder.findRequiredView(source, R.id.jm, "method 'onClick'");
        unbinder.thirdClickView = view;
        view.setOnClickListener(new OrgDetailThirdClickListener(this,target));
        return unbinder;
    }

    /**
     * Protected, so a subclass binder can supply its own OrgDetailUnbinder subtype.
     */
    protected OrgDetailUnbinder<T> createBinder(T target) {
        return new OrgDetailUnbinder<>(target);
    }
}
