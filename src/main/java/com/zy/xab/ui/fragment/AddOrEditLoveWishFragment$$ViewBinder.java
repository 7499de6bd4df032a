/*
 * Finds the wish form's title, type label, name-type label, content, and image selector views in
 * the source, casts each, and stores it in the target fragment. It then attaches a click listener
 * to each of two selector views, keeps both on the unbinder, and returns that unbinder. bind
 * delegates to bindViews, and createHolder supplies the unbinder.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class AddOrEditLoveWishFragment$$ViewBinder<T extends AddOrEditLoveWishFragment>
        implements ViewBinder<T> {

        @Override
        public Unbinder bind(final Finder finder, final T target, Object source) {
            return bindViews(finder, target, source);
        }

        protected WishFragmentUnbinder<T> createHolder(T target) {
            return new WishFragmentUnbinder<>(target);
        }

        public Unbinder bindViews(final Finder finder, final T target, Object source) {
            WishFragmentUnbinder<T> unbinder = createHolder(target);
            View view;
            // Every lookup is required and fails, naming the field, if the id is absent from the
            // layout.
            view = finder.findRequiredView(source, R.id.hq, "field 'mTitle'");
            target.mTitle = finder.castView(view, R.id.hq, "field 'mTitle'");
            view = finder.findRequiredView(source, R.id.i3, "field 'mChooseType'");
            target.mChooseType = finder.castView(view, R.id.i3, "field 'mChooseType'");
            view = finder.findRequiredView(source, R.id.hh, "field 'mChooseNameType'");
            target.mChooseNameType = finder.castView(view, R.id.hh, "field 'mChooseNameType'");
            view = finder.findRequiredView(source, R.id.hs, "field 'mContent'");
            target.mContent = finder.castView(view, R.id.hs, "field 'mContent'");
            view = finder.findRequiredView(source, R.id.ht, "field 'mImages'");
            target.mImages = finder.castView(view, R.id.ht, "field 'mImages'");
            // The view with id i2 is kept as nameViewA and gets a WishClickListener, which
            // receives this binder and the target.
            view = finder.findRequiredView(source, R.id.i2, "method 'onClick'");
            unbinder.nameViewA = view;
            view.setOnClickListener(new WishClickListener(this, target));
            // The view with id hg is kept as nameViewB but gets a different listener class,
            // WishDebounceClickListener. Both listeners lead to the target's onClick.
            view = finder.findRequiredView(source, R.id.hg, "method 'onClick'");
            unbinder.nameViewB = view;
            view.setOnClickListener(new WishDebounceClickListener(this, target));
            return unbinder;
        }
    }
