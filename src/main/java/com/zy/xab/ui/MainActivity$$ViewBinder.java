/*
 * Binds MainActivity's views. Each required view is found by id in the source, cast to the field's
 * type and stored on the target, and then the four header buttons each get their own click
 * listener. The buttons that get listeners are kept on a MainActivityUnbinder, which is returned
 * so the caller can clear everything later. findRequiredView fails with the given description when
 * an id is missing, so the layout must contain all eight ids.
 */
package com.zy.xab.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder {
  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // found.
    MainActivityUnbinder<T> unbinder = createUnbinder(target);
    target.mToolbar = finder.castView(finder.findRequiredView(source, R.id.dr, "field 'mToolbar'"), R.id.dr, "field 'mToolbar'");
    target.mToolbarTitle = finder.castView(finder.findRequiredView(source, R.id.ds, "field 'mToolbarTitle'"), R.id.ds, "field 'mToolbarTitle'");
    target.mDrawerLayout = finder.castView(finder.findRequiredView(source, R.id.d7, "field 'mDrawerLayout'"), R.id.d7, "field 'mDrawerLayout'");
    target.mUnReadMsgNumber = finder.castView(finder.findRequiredView(source, R.id.k1, "field 'mUnReadMsgNumber'"), R.id.k1, "field 'mUnReadMsgNumber'");
    unbinder.menuButton = finder.findRequiredView(source, R.id.pg, "method 'onClick'");
    unbinder.menuButton.setOnClickListener(new MainClickListenerOne(this,target));
    unbinder.searchButton = finder.findRequiredView(source, R.id.pj, "method 'onClick'");
    unbinder.searchButton.setOnClickListener(new MainClickListenerTwo(this,target));
    unbinder.messageButton = finder.findRequiredView(source, R.id.pm, "method 'onClick'");
    unbinder.messageButton.setOnClickListener(new MainClickListenerThree(this,target));
    unbinder.profileButton = finder.findRequiredView(source, R.id.po, "method 'onClick'");
    unbinder.profileButton.setOnClickListener(new MainClickListenerFour(this,target));
    return unbinder;
  }

  /**
   * This method can be overridden, so a subclass binder can return its own unbinder type.
   */
  protected MainActivityUnbinder<T> createUnbinder(T target) {
    return new MainActivityUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The unchecked cast erases to MainActivity, so a target of any other class fails here with
    // ClassCastException.
    return bindViews(finder, (T)target, source);
  }
}
