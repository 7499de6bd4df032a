/*
 * ButterKnife unbinder for the feedback fragment. unbind nulls the four bound fields, clears the
 * choose-type view's click listener, then forgets the target.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class FeedbackUnbinder<T extends FeedbackFragment> implements Unbinder {
  private T target;

  View chooseTypeView;

  protected FeedbackUnbinder(T target) {
    this.target = target;
  }
  @Override public final void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.mChooseType = null;
    target.mContent = null;
    target.mContact = null;
    target.mImages = null;
    // chooseTypeView must be non-null, or this throws. A second unbind throws earlier.
    this.chooseTypeView.setOnClickListener(null);
  }
}
