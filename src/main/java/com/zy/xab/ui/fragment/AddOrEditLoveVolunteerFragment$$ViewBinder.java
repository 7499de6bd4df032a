/*
 * Binds the title, name-type label, required-score field, and content views of the volunteer form
 * into the target fragment by id, each as a required view. It wires one more view to a click
 * listener that gets this binder and the target. The unbinder from createHolder keeps that
 * clickable view and is returned. bind simply forwards to bindViews.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class AddOrEditLoveVolunteerFragment$$ViewBinder<T extends AddOrEditLoveVolunteerFragment>
        implements ViewBinder<T> {

        @Override
        public Unbinder bind(final Finder finder, final T target, Object source) {
            return bindViews(finder, target, source);
        }

        protected VolunteerFragmentUnbinder<T> createHolder(T target) {
            return new VolunteerFragmentUnbinder<>(target);
        }

        public Unbinder bindViews(final Finder finder, final T target, Object source) {
            VolunteerFragmentUnbinder<T> unbinder = createHolder(target);
            View view;
            // Each lookup fails with the quoted field name when the id is missing, so every id
            // here must exist in the layout.
            view = finder.findRequiredView(source, R.id.hq, "field 'mTitle'");
            target.mTitle = finder.castView(view, R.id.hq, "field 'mTitle'");
            view = finder.findRequiredView(source, R.id.hh, "field 'mChooseNameType'");
            target.mChooseNameType = finder.castView(view, R.id.hh, "field 'mChooseNameType'");
            view = finder.findRequiredView(source, R.id.i1, "field 'mRequireScore'");
            target.mRequireScore = finder.castView(view, R.id.i1, "field 'mRequireScore'");
            view = finder.findRequiredView(source, R.id.hs, "field 'mContent'");
            target.mContent = finder.castView(view, R.id.hs, "field 'mContent'");
            // The view with id hg gets no field of its own; it is kept on the unbinder as
            // submitView and carries the click listener.
            view = finder.findRequiredView(source, R.id.hg, "method 'onClick'");
            unbinder.submitView = view;
            view.setOnClickListener(new VolunteerClickListener(this, target));
            return unbinder;
        }
    }
