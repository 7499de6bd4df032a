/*
 * Releases the wish fragment's bound views. unbind clears five view fields and removes the click
 * listeners from two stored views, then forgets the fragment, so a repeated call throws
 * IllegalStateException.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class WishFragmentUnbinder<T extends AddOrEditLoveWishFragment> implements Unbinder {
  private T fragmentRef;
  View nameViewA;
  View nameViewB;

  protected WishFragmentUnbinder(T fragmentRef) {
    this.fragmentRef = fragmentRef;
  }

  protected void unbindViews(T fragmentRef) {
    fragmentRef.mTitle = null;
    fragmentRef.mChooseType = null;
    fragmentRef.mChooseNameType = null;
    fragmentRef.mContent = null;
    fragmentRef.mImages = null;
    nameViewA.setOnClickListener(null);
    nameViewB.setOnClickListener(null);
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
