package com.zy.xab.ui;

import android.view.View;

import butterknife.Unbinder;

/**
 * Holds the four toolbar views that carry click listeners (pg, pj, pm, po) so unbind can clear
 * them.
 */
public class MainActivityUnbinder<T extends MainActivity> implements Unbinder {
  private T target;

  View menuButton;

  View searchButton;

  View messageButton;

  View profileButton;

  protected MainActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mDrawerLayout = null;
    target.mUnReadMsgNumber = null;
    menuButton.setOnClickListener(null);
    searchButton.setOnClickListener(null);
    messageButton.setOnClickListener(null);
    profileButton.setOnClickListener(null);
  }
}
