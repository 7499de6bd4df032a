/*
 * Binds the real-name authentication fragment's views with ButterKnife. bind fills the target's
 * two card ImageView fields and attaches click listeners to two more views, and keeps those views
 * in the unbinder it returns.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class RealNameAuthenticationFragment$$ViewBinder<T extends RealNameAuthenticationFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
        RealNameAuthenticationUnbinder<T> unbinder = createUnbinder(target);

        View view;
        // findRequiredView throws when the id is missing from the layout, naming the field, so a
        // renamed id breaks binding at once.
        target.mIdentityCardFront = finder.castView(finder.findRequiredView(source, R.id.lh, "field 'mIdentityCardFront'"), R.id.lh, "field 'mIdentityCardFront'");
        target.mIdentityCardBack = finder.castView(finder.findRequiredView(source, R.id.lj, "field 'mIdentityCardBack'"), R.id.lj, "field 'mIdentityCardBack'");
        view = finder.findRequiredView(source, R.id.lg, "method 'onClick'");
        unbinder.firstView = view;
        view.setOnClickListener(new RealNameClickListener1(this,target));
        view = finder.findRequiredView(source, R.id.li, "method 'onClick'");
        unbinder.secondView = view;
        view.setOnClickListener(new RealNameClickListener2(this,target));
        return unbinder;
    }

    /**
     * This factory is protected so that a subclass binder can supply its own unbinder type.
     */
    protected RealNameAuthenticationUnbinder<T> createUnbinder(T target) {
        return new RealNameAuthenticationUnbinder<>(target);
    }
}
