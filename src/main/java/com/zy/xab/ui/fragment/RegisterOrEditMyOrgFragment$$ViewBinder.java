/*
 * Binds RegisterOrEditMyOrgFragment's views with ButterKnife. bind assigns eight view fields on
 * the target and attaches a separate click forwarder to four clickable views, each looked up under
 * the label "method 'onClick'". It returns the unbinder holding those four views.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class RegisterOrEditMyOrgFragment$$ViewBinder<T extends RegisterOrEditMyOrgFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        RegisterOrEditMyOrgFragmentUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // Each field lookup is required: a missing id fails binding with an error naming the
        // field. castView then converts the view to the field's declared type.
        target.mName = finder.castView(finder.findRequiredView(source, R.id.lk, "field 'mName'"), R.id.lk, "field 'mName'");
        target.mType = finder.castView(finder.findRequiredView(source, R.id.i3, "field 'mType'"), R.id.i3, "field 'mType'");
        target.mLogo = finder.castView(finder.findRequiredView(source, R.id.lm, "field 'mLogo'"), R.id.lm, "field 'mLogo'");
        target.mLicense = finder.castView(finder.findRequiredView(source, R.id.lo, "field 'mLicense'"), R.id.lo, "field 'mLicense'");
        target.mTelePhone = finder.castView(finder.findRequiredView(source, R.id.lp, "field 'mTelePhone'"), R.id.lp, "field 'mTelePhone'");
        target.mLocation = finder.castView(finder.findRequiredView(source, R.id.lq, "field 'mLocation'"), R.id.lq, "field 'mLocation'");
        target.mWeixin = finder.castView(finder.findRequiredView(source, R.id.lr, "field 'mWeixin'"), R.id.lr, "field 'mWeixin'");
        target.mImage = finder.castView(finder.findRequiredView(source, R.id.lv, "field 'mImage'"), R.id.lv, "field 'mImage'");
        // The four click targets are stored on the unbinder in order, first to fourth, before
        // their listeners are attached.
        view = finder.findRequiredView(source, R.id.i2, "method 'onClick'");
        unbinder.firstClickView = view;
        view.setOnClickListener(new OrgFirstClickForwarder(this,target));
        view = finder.findRequiredView(source, R.id.ll, "method 'onClick'");
        unbinder.secondClickView = view;
        view.setOnClickListener(new OrgSecondClickForwarder(this,target));
        view = finder.findRequiredView(source, R.id.ln, "method 'onClick'");
        unbinder.thirdClickView = view;
        view.setOnClickListener(new OrgThirdClickForwarder(this,target));
        view = finder.findRequiredView(source, R.id.lu, "method 'onClick'");
        unbinder.fourthClickView = view;
        view.setOnClickListener(new OrgFourthClickForwarder(this,target));
        return unbinder;
    }

    /**
     * This factory is protected so that a subclass binder can return a different unbinder.
     */
    protected RegisterOrEditMyOrgFragmentUnbinder<T> createUnbinder(T target) {
        return new RegisterOrEditMyOrgFragmentUnbinder<>(target);
    }
}
