/*
 * Connects a MyGiveLoveFruitDetailFragment to its layout: seven views, from the image slider to
 * the audit texts, are looked up by id and cast into the target's fields. No click method is
 * bound, so the unbinder holds no view and the fragment's empty onClick is not attached here.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;
import com.zy.xab.widget.ViewImageSlider;

public class MyGiveLoveFruitDetailFragment$$ViewBinder<T extends MyGiveLoveFruitDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted field description when an id is missing from the
    // inflated layout, which names the field that could not be bound.
    MyGiveLoveFruitDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.jg, "field 'mViewImageSlider'");
    target.mViewImageSlider = finder.castView(view, R.id.jg, "field 'mViewImageSlider'");
    view = finder.findRequiredView(source, R.id.kc, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.kc, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.hj, "field 'mUnitScore'");
    target.mUnitScore = finder.castView(view, R.id.hj, "field 'mUnitScore'");
    view = finder.findRequiredView(source, R.id.ji, "field 'mQuantity'");
    target.mQuantity = finder.castView(view, R.id.ji, "field 'mQuantity'");
    view = finder.findRequiredView(source, R.id.cz, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.cz, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.k9, "field 'mAuditStatus'");
    target.mAuditStatus = finder.castView(view, R.id.k9, "field 'mAuditStatus'");
    view = finder.findRequiredView(source, R.id.k_, "field 'mAuditContent'");
    target.mAuditContent = finder.castView(view, R.id.k_, "field 'mAuditContent'");
    return unbinder;
  }

  protected MyGiveLoveFruitDetailUnbinder<T> createUnbinder(T target) {
    return new MyGiveLoveFruitDetailUnbinder<T>(target);
  }
}
