/*
 * Casts the volunteer-details views into the target fragment's three fields. It wires R.id.hu,
 * which has no field, to a click listener holding this binder and the target. That view is stored
 * in the returned unbinder.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class ApplyVolunteerDetailsFragment$$ViewBinder<T extends ApplyVolunteerDetailsFragment> implements ViewBinder<T> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(Finder finder, T target, Object source) {
    ApplyVolunteerDetailsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    target.mGiveLove = finder.castView(finder.findRequiredView(source, R.id.hv, "field 'mGiveLove'"), R.id.hv, "field 'mGiveLove'");
    target.mNameType = finder.castView(finder.findRequiredView(source, R.id.jh, "field 'mNameType'"), R.id.jh, "field 'mNameType'");
    target.mScore = finder.castView(finder.findRequiredView(source, R.id.jj, "field 'mScore'"), R.id.jj, "field 'mScore'");
    // findRequiredView still requires this view to exist even though only its click is used.
    view = finder.findRequiredView(source, R.id.hu, "method 'onClick'");
    unbinder.view = view;
    view.setOnClickListener(new ApplyVolunteerClickListener(this, target));
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder for the same target.
   */
  protected ApplyVolunteerDetailsUnbinder<T> createUnbinder(T target) {
    return new ApplyVolunteerDetailsUnbinder<T>(target);
  }
}
