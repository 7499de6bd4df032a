/*
 * ButterKnife unbinder for the join fragment. unbind nulls the four bound views and removes the
 * click listener from the stored view, then drops the target. A second call throws
 * IllegalStateException. The view field must be set before unbind.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class ApplyJoinUnbinder<T extends ApplyJoinLoveOrganizationFragment> implements Unbinder {
  private T target;

  View view;

  protected ApplyJoinUnbinder(T target) {
    this.target = target;
  }
  @Override public final void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.mPicture = null;
    target.mName = null;
    target.mJoinRequest = null;
    this.view.setOnClickListener(null);
    target.mSubmit = null;
  }
}
