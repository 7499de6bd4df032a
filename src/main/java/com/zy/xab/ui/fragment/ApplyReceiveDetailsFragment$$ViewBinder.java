/*
 * Casts the request-details views into the target fragment's five fields. It attaches a click
 * listener to R.id.hu, and that listener holds this binder and the target. The returned unbinder
 * keeps a reference to that clicked view.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;
import com.zy.xab.widget.ViewImageSlider;

public class ApplyReceiveDetailsFragment$$ViewBinder<T extends ApplyReceiveDetailsFragment> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the clicked view can be recorded in it.
    ApplyReceiveDetailsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mViewImageSlider = finder.castView(finder.findRequiredView(source, R.id.jg, "field 'mViewImageSlider'"), R.id.jg, "field 'mViewImageSlider'");
    target.mGiveLove = finder.castView(finder.findRequiredView(source, R.id.hv, "field 'mGiveLove'"), R.id.hv, "field 'mGiveLove'");
    target.mNameType = finder.castView(finder.findRequiredView(source, R.id.jh, "field 'mNameType'"), R.id.jh, "field 'mNameType'");
    target.mQuantity = finder.castView(finder.findRequiredView(source, R.id.ji, "field 'mQuantity'"), R.id.ji, "field 'mQuantity'");
    target.mScore = finder.castView(finder.findRequiredView(source, R.id.jj, "field 'mScore'"), R.id.jj, "field 'mScore'");
    // R.id.hu is looked up only as a click target and stored in no field, yet findRequiredView
    // still demands that it exist in the layout.
    view = finder.findRequiredView(source, R.id.hu, "method 'onClick'");
    unbinder.view = view;
    view.setOnClickListener(new ApplyReceiveClickListener(this, target));
    return unbinder;
  }

  protected ApplyReceiveDetailsUnbinder<T> createUnbinder(T target) {
    return new ApplyReceiveDetailsUnbinder<T>(target);
  }
}
