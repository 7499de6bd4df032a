/*
 * Undoes the navigation drawer's bindings. unbind nulls seven of the fragment's view fields,
 * removes the click listeners from seven views and then drops the fragment, so a second call
 * throws IllegalStateException.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class NavigationDrawerUnbinder<T extends NavigationDrawerFragment> implements Unbinder {
  /**
   * These package-private views are filled in by whoever creates the unbinder, and each must be
   * non-null before unbind because clearFields calls setOnClickListener on every one.
   */
  View headerClickView;

  View firstItemView;

  View secondItemView;

  View thirdItemView;

  View fourthItemView;

  View fifthItemView;

  View sixthItemView;

  private T target;

  protected NavigationDrawerUnbinder(T target) {
    this.target = target;
  }

  protected void clearFields(T target) {
    headerClickView.setOnClickListener(null);
    target.mDrawerLogin = null;
    target.mDrawerNotLogin = null;
    target.mCivPortrait = null;
    target.mCivAuthenticationFlag = null;
    target.mTvNick = null;
    target.mUsername = null;
    target.mTvScore = null;
    firstItemView.setOnClickListener(null);
    secondItemView.setOnClickListener(null);
    thirdItemView.setOnClickListener(null);
    fourthItemView.setOnClickListener(null);
    fifthItemView.setOnClickListener(null);
    sixthItemView.setOnClickListener(null);
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    // Clearing target last makes the null check above reject any later call.
    target = null;
  }
}
