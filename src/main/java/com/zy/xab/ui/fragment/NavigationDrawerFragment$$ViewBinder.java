/*
 * Binds the drawer's logged-in and logged-out header views, the portrait, the authentication flag
 * and three text views. It also attaches click listeners to the logged-in header and six menu
 * rows. Each clickable view gets its own listener, built from this binder and the target, and is
 * recorded in a field of the unbinder returned at the end. Every lookup uses findRequiredView, so
 * a missing id fails the whole bind.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class NavigationDrawerFragment$$ViewBinder<T extends NavigationDrawerFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    NavigationDrawerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // This view is both a field and a click target, which is why the failure message uses a
    // combined description.
    view = finder.findRequiredView(source, R.id.l0, "field 'mDrawerLogin' and method 'onClick'");
    target.mDrawerLogin = view;
    unbinder.headerClickView = view;
    view.setOnClickListener(new NavigationDrawerClickListener1(this, target));
    view = finder.findRequiredView(source, R.id.ky, "field 'mDrawerNotLogin'");
    target.mDrawerNotLogin = view;
    view = finder.findRequiredView(source, R.id.jr, "field 'mCivPortrait'");
    target.mCivPortrait = finder.castView(view, R.id.jr, "field 'mCivPortrait'");
    view = finder.findRequiredView(source, R.id.l1, "field 'mCivAuthenticationFlag'");
    target.mCivAuthenticationFlag = finder.castView(view, R.id.l1, "field 'mCivAuthenticationFlag'");
    view = finder.findRequiredView(source, R.id.hf, "field 'mTvNick'");
    target.mTvNick = finder.castView(view, R.id.hf, "field 'mTvNick'");
    view = finder.findRequiredView(source, R.id.l2, "field 'mUsername'");
    target.mUsername = finder.castView(view, R.id.l2, "field 'mUsername'");
    view = finder.findRequiredView(source, R.id.jj, "field 'mTvScore'");
    target.mTvScore = finder.castView(view, R.id.jj, "field 'mTvScore'");
    // The remaining six views are not fields; they are only kept on the unbinder and given onClick
    // listeners.
    view = finder.findRequiredView(source, R.id.kz, "method 'onClick'");
    unbinder.firstItemView = view;
    view.setOnClickListener(new NavigationDrawerClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.l6, "method 'onClick'");
    unbinder.secondItemView = view;
    view.setOnClickListener(new NavigationDrawerClickListener3(this, target));
    view = finder.findRequiredView(source, R.id.l7, "method 'onClick'");
    unbinder.thirdItemView = view;
    view.setOnClickListener(new NavigationDrawerClickListener4(this, target));
    view = finder.findRequiredView(source, R.id.l5, "method 'onClick'");
    unbinder.fourthItemView = view;
    view.setOnClickListener(new NavigationDrawerClickListener5(this, target));
    view = finder.findRequiredView(source, R.id.l4, "method 'onClick'");
    unbinder.fifthItemView = view;
    view.setOnClickListener(new NavigationDrawerClickListener6(this, target));
    view = finder.findRequiredView(source, R.id.l3, "method 'onClick'");
    unbinder.sixthItemView = view;
    view.setOnClickListener(new NavigationDrawerClickListener7(this, target));
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply a different unbinder.
   */
  protected NavigationDrawerUnbinder<T> createUnbinder(T target) {
    return new NavigationDrawerUnbinder<>(target);
  }
}
