/*
 * Unbinder that forgets MyWishDetailFragment's bound views. unbind() checks that a target is still
 * held, nulls the fragment's five fields, and then drops the target so a second call fails.
 */
package com.zy.xab.ui.fragment;

import butterknife.Unbinder;

/**
 * Releases the view references bound into MyWishDetailFragment.
 */
public class MyWishDetailUnbinder<T extends MyWishDetailFragment> implements Unbinder {
  private T target;

  protected MyWishDetailUnbinder(T target) {
    this.target = target;
  }

  /**
   * Only nulls fields. No click listeners are detached here, since none are held.
   */
  protected void clearFields(T target) {
    target.mViewImageSlider = null;
    target.mTitle = null;
    target.mContent = null;
    target.mAuditStatus = null;
    target.mAuditContent = null;
  }

  /**
   * Can be called only once. A second call throws IllegalStateException because target is already
   * null.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }
}
