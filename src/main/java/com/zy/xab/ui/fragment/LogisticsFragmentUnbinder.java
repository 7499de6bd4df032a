/*
 * Releases the logistics fragment's bound views. unbind clears six view fields on the fragment and
 * removes the submit view's click listener. It then drops its own fragment reference, so a second
 * call throws IllegalStateException instead of clearing twice.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class LogisticsFragmentUnbinder<T extends AddOrEditLoveLogisticsFragment> implements Unbinder {
  private T fragmentRef;
  View submitView;

  protected LogisticsFragmentUnbinder(T fragmentRef) {
    this.fragmentRef = fragmentRef;
  }

  protected void unbindViews(T fragmentRef) {
    fragmentRef.mGiveLove = null;
    fragmentRef.mLogisticsInfo = null;
    fragmentRef.mLogisticsCompany = null;
    fragmentRef.mLogisticsNumber = null;
    fragmentRef.mMyPhone = null;
    fragmentRef.mSendAddress = null;
    submitView.setOnClickListener(null);
  }

  @Override
  public final void unbind() {
    if (fragmentRef == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    unbindViews(fragmentRef);

    fragmentRef = null;
  }
}
