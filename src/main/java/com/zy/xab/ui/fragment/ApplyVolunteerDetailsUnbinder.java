/*
 * ButterKnife unbinder for the volunteer-details fragment. It nulls three view fields, removes the
 * stored view's click listener, and forgets the target. A second unbind throws
 * IllegalStateException.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class ApplyVolunteerDetailsUnbinder<T extends ApplyVolunteerDetailsFragment> implements Unbinder {
  private T target;

  View view;

  protected ApplyVolunteerDetailsUnbinder(T target) {
    this.target = target;
  }
  @Override public final void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.mGiveLove = null;
    target.mNameType = null;
    target.mScore = null;
    this.view.setOnClickListener(null);
  }
}
