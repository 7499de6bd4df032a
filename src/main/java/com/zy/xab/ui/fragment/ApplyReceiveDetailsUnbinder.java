/*
 * ButterKnife unbinder for the receive-details fragment. It nulls five view fields, removes the
 * stored view's click listener, and forgets the target, so a repeat unbind throws
 * IllegalStateException.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class ApplyReceiveDetailsUnbinder<T extends ApplyReceiveDetailsFragment> implements Unbinder {
  private T target;

  View view;

  protected ApplyReceiveDetailsUnbinder(T target) {
    this.target = target;
  }
  @Override public final void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.mViewImageSlider = null;
    target.mGiveLove = null;
    target.mNameType = null;
    target.mQuantity = null;
    target.mScore = null;
    // The view field must be non-null here, or clearing the listener throws NullPointerException.
    this.view.setOnClickListener(null);
  }
}
