/*
 * Clears the detail fragment's bindings once. unbind throws IllegalStateException if the bindings
 * are already cleared, nulls the thirteen bound view fields, and detaches the contact view's click
 * listener.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class LoveFruitDetailUnbinder<T extends MyGetLoveFruitDetailFragment> implements Unbinder {
  private T target;

  View contactView;

  protected LoveFruitDetailUnbinder(T target) {
    this.target = target;
  }

  protected void unbindFields(T target) {
    target.mViewImageSlider = null;
    target.mCode = null;
    target.mGiveLove = null;
    target.mNameType = null;
    target.mQuantity = null;
    target.mSpentScore = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mPostCode = null;
    target.mRemark = null;
    target.mAuditStatus = null;
    target.mAuditContent = null;
    target.mIMContactMe = null;
    // contactView is dereferenced, so it must be assigned before unbind is called.
    contactView.setOnClickListener(null);
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    this.target = null;
  }
}
