/*
 * Releases the volunteer fragment's bound views. unbind clears four view fields and removes the
 * submit view's click listener, then forgets the fragment, so calling unbind twice throws
 * IllegalStateException.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class VolunteerFragmentUnbinder<T extends AddOrEditLoveVolunteerFragment> implements Unbinder {
  private T fragmentRef;
  View submitView;

  protected VolunteerFragmentUnbinder(T fragmentRef) {
    this.fragmentRef = fragmentRef;
  }

  protected void unbindViews(T fragmentRef) {
    fragmentRef.mTitle = null;
    fragmentRef.mChooseNameType = null;
    fragmentRef.mRequireScore = null;
    fragmentRef.mContent = null;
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
