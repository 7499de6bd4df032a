package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * Clears the two bound text views and the seven click listeners of PersonalCenterFragment.
 */
public class PersonalCenterUnbinder<T extends PersonalCenterFragment> implements Unbinder {
  View clickView1;

  View clickView2;

  View clickView3;

  View clickView4;

  View clickView5;

  View clickView6;

  View clickView7;

  private T target;

  protected PersonalCenterUnbinder(T target) {
    this.target = target;
  }

  protected void clearFields(T target) {
    target.mTvVersion = null;
    target.mTvCacheSize = null;
    // Each clickView must be assigned before unbind, because it is dereferenced here.
    clickView1.setOnClickListener(null);
    clickView2.setOnClickListener(null);
    clickView3.setOnClickListener(null);
    clickView4.setOnClickListener(null);
    clickView5.setOnClickListener(null);
    clickView6.setOnClickListener(null);
    clickView7.setOnClickListener(null);
  }

  /**
   * Works once. A second call throws IllegalStateException.
   */
  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }
}
