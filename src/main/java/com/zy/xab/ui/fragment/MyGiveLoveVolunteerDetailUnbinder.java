/*
 * Clears the view references that binding set on a MyGiveLoveVolunteerDetailFragment, so the
 * fragment holds no views once it is unbound.
 */
package com.zy.xab.ui.fragment;

import butterknife.Unbinder;

public class MyGiveLoveVolunteerDetailUnbinder<T extends MyGiveLoveVolunteerDetailFragment> implements Unbinder {
  private T target;

  protected MyGiveLoveVolunteerDetailUnbinder(T target) {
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
    target.mTitle = null;
    target.mRequireScore = null;
    target.mCreateDate = null;
    target.mContent = null;
    target.mAuditStatus = null;
    target.mAuditContent = null;
  }
}
