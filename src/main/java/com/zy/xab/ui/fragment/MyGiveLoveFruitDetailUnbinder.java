/*
 * Clears the view references that binding set on a MyGiveLoveFruitDetailFragment, so the fragment
 * holds no views after unbinding.
 */
package com.zy.xab.ui.fragment;

import butterknife.Unbinder;

public class MyGiveLoveFruitDetailUnbinder<T extends MyGiveLoveFruitDetailFragment> implements Unbinder {
  private T target;

  protected MyGiveLoveFruitDetailUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    target = null;
  }

  protected void unbindFields(T target) {
    target.mViewImageSlider = null;
    target.mTitle = null;
    target.mUnitScore = null;
    target.mQuantity = null;
    target.mContent = null;
    target.mAuditStatus = null;
    target.mAuditContent = null;
  }
}
