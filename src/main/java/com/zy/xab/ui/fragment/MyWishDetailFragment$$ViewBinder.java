/*
 * Binds the wish detail fragment's image slider and four text views by looking up each required
 * view in the source and casting it to the field's type. Binding stops with a failure at the first
 * id the layout lacks. Returns an unbinder created for the target.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class MyWishDetailFragment$$ViewBinder<T extends MyWishDetailFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    MyWishDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.jg, "field 'mViewImageSlider'");
    target.mViewImageSlider = finder.castView(view, R.id.jg, "field 'mViewImageSlider'");
    view = finder.findRequiredView(source, R.id.kc, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.kc, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.cz, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.cz, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.k9, "field 'mAuditStatus'");
    target.mAuditStatus = finder.castView(view, R.id.k9, "field 'mAuditStatus'");
    view = finder.findRequiredView(source, R.id.k_, "field 'mAuditContent'");
    target.mAuditContent = finder.castView(view, R.id.k_, "field 'mAuditContent'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return a different unbinder for the same target.
   */
  protected MyWishDetailUnbinder<T> createUnbinder(T target) {
    return new MyWishDetailUnbinder<>(target);
  }
}
