/*
 * Wires four required views in the journey menu layout to click listeners, each built from this
 * binder and the target, and keeps each view on the matching unbinder field. No target fields are
 * assigned; the description strings name the target's onClick method.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class MyLoveJourneyMenuFragment$$ViewBinder<T extends MyLoveJourneyMenuFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    JourneyMenuFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If the view is absent, findRequiredView throws with this description, so the layout must
    // contain all four ids.
    view = finder.findRequiredView(source, R.id.ke, "method 'onClick'");
    unbinder.giveLoveView = view;
    view.setOnClickListener(new JourneyMenuGiveLoveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.kf, "method 'onClick'");
    unbinder.getLoveView = view;
    view.setOnClickListener(new JourneyMenuGetLoveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.kg, "method 'onClick'");
    unbinder.wishView = view;
    view.setOnClickListener(new JourneyMenuWishClickListener(this, target));
    view = finder.findRequiredView(source, R.id.kh, "method 'onClick'");
    unbinder.sendLoveView = view;
    view.setOnClickListener(new JourneyMenuSendLoveClickListener(this, target));
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder that bind returns.
   */
  protected JourneyMenuFragmentUnbinder<T> createUnbinder(T target) {
    return new JourneyMenuFragmentUnbinder<>(target);
  }
}
