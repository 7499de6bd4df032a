package com.zy.xab.ui;

import butterknife.Unbinder;

public class JPushMessageActivityUnbinder<T extends JPushMessageActivity> implements Unbinder {
  private T target;

  protected JPushMessageActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mContent = null;
  }
}
