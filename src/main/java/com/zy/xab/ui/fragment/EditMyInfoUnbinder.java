/*
 * ButterKnife unbinder for the profile-edit fragment. unbind nulls the seven bound text fields and
 * forgets the target, so calling it twice throws IllegalStateException. No click listeners are
 * cleared.
 */
package com.zy.xab.ui.fragment;

import butterknife.Unbinder;

public class EditMyInfoUnbinder<T extends EditMyInfoFragment> implements Unbinder {
  private T target;

  protected EditMyInfoUnbinder(T target) {
    this.target = target;
  }
  @Override public final void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.mNick = null;
    target.mPhone = null;
    target.mAddress = null;
    target.mSignature = null;
    target.mIndustry = null;
    target.mPersonalSkills = null;
    target.mDescription = null;
  }
}
