package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * Clears the bottom fragment's bindings once. unbind throws IllegalStateException on a second
 * call, detaches the click listeners of both stored action views, and nulls mConfirmLove.
 */
public class LoveFruitBottomUnbinder<T extends MyGetLoveFruitDetailBottomFragment> implements
    Unbinder {
  private T target;

  View actionView;

  View secondActionView;

  protected LoveFruitBottomUnbinder(T target) {
    this.target = target;
  }

  /**
   * actionView and secondActionView are dereferenced here, so both must be assigned before unbind
   * is called.
   */
  protected void unbindFields(T target) {
    actionView.setOnClickListener(null);
    target.mConfirmLove = null;
    secondActionView.setOnClickListener(null);
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    this.target = null;
  }
}
