/*
 * Binds the version and cache-size text views and wires seven rows of the personal center to click
 * listeners, each a separate listener built from this binder and the target. Every clickable view
 * is stored on the unbinder as itemView1 to itemView7 in binding order. That order runs from
 * R.id.le down to R.id.l8, the reverse of the order in the onClick annotation. A missing id makes
 * findRequiredView fail and aborts the bind.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class PersonalCenterFragment$$ViewBinder<T extends PersonalCenterFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    PersonalCenterUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.d6, "field 'mTvVersion'");
    target.mTvVersion = finder.castView(view, R.id.d6, "field 'mTvVersion'");
    view = finder.findRequiredView(source, R.id.ld, "field 'mTvCacheSize'");
    target.mTvCacheSize = finder.castView(view, R.id.ld, "field 'mTvCacheSize'");
    // itemView1 is R.id.le, which onClick treats as logout; itemView2 is R.id.lc, which onClick
    // treats as clearing the cache.
    view = finder.findRequiredView(source, R.id.le, "method 'onClick'");
    unbinder.itemView1 = view;
    view.setOnClickListener(new PersonalCenterClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.lc, "method 'onClick'");
    unbinder.itemView2 = view;
    view.setOnClickListener(new PersonalCenterClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.lb, "method 'onClick'");
    unbinder.itemView3 = view;
    view.setOnClickListener(new PersonalCenterClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.la, "method 'onClick'");
    unbinder.itemView4 = view;
    view.setOnClickListener(new PersonalCenterClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.l_, "method 'onClick'");
    unbinder.itemView5 = view;
    view.setOnClickListener(new PersonalCenterClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.l9, "method 'onClick'");
    unbinder.itemView6 = view;
    view.setOnClickListener(new PersonalCenterClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.l8, "method 'onClick'");
    unbinder.itemView7 = view;
    view.setOnClickListener(new PersonalCenterClickListener7(this, target));
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can return its own unbinder.
   */
  protected PersonalCenterUnbinder<T> createUnbinder(T target) {
    return new PersonalCenterUnbinder<>(target);
  }
}
