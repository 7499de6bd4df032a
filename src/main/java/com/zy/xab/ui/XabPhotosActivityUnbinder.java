/*
 * Clears the image view, progress bar and option view bound into an XabPhotosActivity. A second
 * unbind throws IllegalStateException, because the target reference is nulled after the first
 * call.
 */
package com.zy.xab.ui;

import butterknife.Unbinder;

public class XabPhotosActivityUnbinder<T extends XabPhotosActivity> implements Unbinder {
  private T target;

  protected XabPhotosActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mTouchImageView = null;
    target.mProgressBar = null;
    target.mOption = null;
  }
}
