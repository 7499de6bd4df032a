/*
 * Looks up six required views in the volunteer detail layout, casts each to the type of the
 * matching target field and assigns it, then returns an unbinder made for the target. No click
 * listeners are attached, so no views are stored on the unbinder.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class MyGiveLoveVolunteerDetailFragment$$ViewBinder<T extends MyGiveLoveVolunteerDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup; if a required view is missing, findRequiredView
    // throws with the given description and this unbinder is never returned.
    MyGiveLoveVolunteerDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.kc, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.kc, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.ho, "field 'mRequireScore'");
    target.mRequireScore = finder.castView(view, R.id.ho, "field 'mRequireScore'");
    view = finder.findRequiredView(source, R.id.kd, "field 'mCreateDate'");
    target.mCreateDate = finder.castView(view, R.id.kd, "field 'mCreateDate'");
    view = finder.findRequiredView(source, R.id.cz, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.cz, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.k9, "field 'mAuditStatus'");
    target.mAuditStatus = finder.castView(view, R.id.k9, "field 'mAuditStatus'");
    view = finder.findRequiredView(source, R.id.k_, "field 'mAuditContent'");
    target.mAuditContent = finder.castView(view, R.id.k_, "field 'mAuditContent'");
    return unbinder;
  }

  /**
   * Protected and overridable, so a subclass binder can return a different unbinder for the same
   * target.
   */
  protected MyGiveLoveVolunteerDetailUnbinder<T> createUnbinder(T target) {
    return new MyGiveLoveVolunteerDetailUnbinder<>(target);
  }
}
