/*
 * Clears the view references that binding set on a MyGetLoveVolunteerDetailFragment and detaches
 * the click listener from the stored view.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class MyGetLoveVolunteerDetailUnbinder<T extends MyGetLoveVolunteerDetailFragment> implements Unbinder {
  private T target;

  View view;

  protected MyGetLoveVolunteerDetailUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    target = null;
  }

  protected void unbindFields(T target) {
    target.mCode = null;
    target.mGiveLove = null;
    target.mNameType = null;
    target.mSpentScore = null;
    target.mPhone = null;
    target.mRemark = null;
    target.mAuditStatus = null;
    target.mAuditContent = null;
    target.mIMContactMe = null;

    // view is assigned from outside this class and must be set before unbind runs, since its
    // listener is cleared here.
    view.setOnClickListener(null);
  }
}
