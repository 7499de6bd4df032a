package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * Clears the drawer header views and the seven click listeners bound to NavigationDrawerFragment.
 */
public class NavigationDrawerUnbinder<T extends NavigationDrawerFragment> implements Unbinder {
  /**
   * These view fields must be assigned before unbind, because clearFields dereferences each of
   * them.
   */
  View drawerLoginView;

  View menuItemView1;

  View menuItemView2;

  View menuItemView3;

  View menuItemView4;

  View menuItemView5;

  View menuItemView6;

  private T target;

  protected NavigationDrawerUnbinder(T target) {
    this.target = target;
  }

  protected void clearFields(T target) {
    // Removing each listener drops the reference it holds to the fragment.
    drawerLoginView.setOnClickListener(null);
    target.mDrawerLogin = null;
    target.mDrawerNotLogin = null;
    target.mCivPortrait = null;
    target.mCivAuthenticationFlag = null;
    target.mTvNick = null;
    target.mUsername = null;
    target.mTvScore = null;
    menuItemView1.setOnClickListener(null);
    menuItemView2.setOnClickListener(null);
    menuItemView3.setOnClickListener(null);
    menuItemView4.setOnClickListener(null);
    menuItemView5.setOnClickListener(null);
    menuItemView6.setOnClickListener(null);
  }

  /**
   * Single use: a second call throws IllegalStateException.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }
}
