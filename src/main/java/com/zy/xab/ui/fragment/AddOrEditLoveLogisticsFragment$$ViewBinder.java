/*
 * Looks up each required view of the logistics form in the given source, casts it, and stores it
 * in the matching field of the target fragment. It then attaches a click listener to one more view
 * and returns an unbinder that keeps a reference to that view. bind only delegates to bindViews.
 * createHolder is protected, so a subclass can override which unbinder is created.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class AddOrEditLoveLogisticsFragment$$ViewBinder<T extends AddOrEditLoveLogisticsFragment>
        implements ViewBinder<T> {

        @Override
        public Unbinder bind(final Finder finder, final T target, Object source) {
            return bindViews(finder, target, source);
        }

        protected LogisticsFragmentUnbinder<T> createHolder(T target) {
            return new LogisticsFragmentUnbinder<>(target);
        }

        public Unbinder bindViews(final Finder finder, final T target, Object source) {
            LogisticsFragmentUnbinder<T> unbinder = createHolder(target);
            View view;
            // findRequiredView fails when the id is absent from the source, and the quoted text
            // names the field in that failure message. The same find-then-cast pair repeats for
            // every field.
            view = finder.findRequiredView(source, R.id.hv, "field 'mGiveLove'");
            target.mGiveLove = finder.castView(view, R.id.hv, "field 'mGiveLove'");
            view = finder.findRequiredView(source, R.id.hw, "field 'mLogisticsInfo'");
            target.mLogisticsInfo = finder.castView(view, R.id.hw, "field 'mLogisticsInfo'");
            view = finder.findRequiredView(source, R.id.hx, "field 'mLogisticsCompany'");
            target.mLogisticsCompany = finder.castView(view, R.id.hx, "field 'mLogisticsCompany'");
            view = finder.findRequiredView(source, R.id.hy, "field 'mLogisticsNumber'");
            target.mLogisticsNumber = finder.castView(view, R.id.hy, "field 'mLogisticsNumber'");
            view = finder.findRequiredView(source, R.id.hz, "field 'mMyPhone'");
            target.mMyPhone = finder.castView(view, R.id.hz, "field 'mMyPhone'");
            view = finder.findRequiredView(source, R.id.i0, "field 'mSendAddress'");
            target.mSendAddress = finder.castView(view, R.id.i0, "field 'mSendAddress'");
            // The view with id hu is stored on the unbinder before its listener is set, so the
            // unbinder holds it. The listener receives both this binder and the target.
            view = finder.findRequiredView(source, R.id.hu, "method 'onClick'");
            unbinder.submitView = view;
            view.setOnClickListener(new AddOrEditLoveLogisticsClickListener(this, target));
            return unbinder;
        }
    }
