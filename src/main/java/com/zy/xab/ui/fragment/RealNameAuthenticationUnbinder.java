/*
 * Undoes the real-name screen's bindings. unbind nulls both ID card fields, detaches both click
 * listeners and drops the fragment, so a second call throws.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class RealNameAuthenticationUnbinder<T extends RealNameAuthenticationFragment> implements Unbinder {
  /**
   * Both views must be set before unbind, which calls setOnClickListener on each.
   */
  View firstView;

  View secondView;

  private T target;

  protected RealNameAuthenticationUnbinder(T target) {
    this.target = target;
  }

  protected void clearFields(T target) {
    target.mIdentityCardFront = null;
    target.mIdentityCardBack = null;
    firstView.setOnClickListener(null);
    secondView.setOnClickListener(null);
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }
}
