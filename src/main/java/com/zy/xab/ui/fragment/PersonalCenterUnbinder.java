/*
 * Undoes the personal center bindings. unbind nulls mTvVersion and mTvCacheSize, removes the
 * listeners from seven item views and drops the fragment, so calling it twice throws
 * IllegalStateException.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class PersonalCenterUnbinder<T extends PersonalCenterFragment> implements Unbinder {
  /**
   * All seven item views must be assigned before unbind, since clearFields dereferences each one.
   */
  View itemView1;

  View itemView2;

  View itemView3;

  View itemView4;

  View itemView5;

  View itemView6;

  View itemView7;

  private T target;

  protected PersonalCenterUnbinder(T target) {
    this.target = target;
  }

  protected void clearFields(T target) {
    target.mTvVersion = null;
    // CacheClearDialogListener writes to this field, so that listener must not fire after unbind.
    target.mTvCacheSize = null;
    itemView1.setOnClickListener(null);
    itemView2.setOnClickListener(null);
    itemView3.setOnClickListener(null);
    itemView4.setOnClickListener(null);
    itemView5.setOnClickListener(null);
    itemView6.setOnClickListener(null);
    itemView7.setOnClickListener(null);
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }
}
