/*
 * Releases the view pager and the five guide image views bound into a GuideActivity. unbind runs
 * only once, because it nulls its target reference after clearing and throws IllegalStateException
 * on a repeat call.
 */
package com.zy.xab.ui;

import butterknife.Unbinder;

public class GuideActivityUnbinder<T extends GuideActivity> implements Unbinder {
  private T target;

  protected GuideActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mViewPager = null;
    target.mImageView1 = null;
    target.mImageView2 = null;
    target.mImageView3 = null;
    target.mImageView4 = null;
    target.mImageView5 = null;
  }
}
