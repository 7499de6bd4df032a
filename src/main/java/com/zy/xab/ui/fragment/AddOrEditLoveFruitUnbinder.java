/*
 * Clears the fragment's bound view fields and detaches the click listener from chooseNameTypeView;
 * unbind runs this once and then drops the target.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class AddOrEditLoveFruitUnbinder<T extends AddOrEditLoveFruitFragment> implements Unbinder {
  private T target;

  View chooseNameTypeView;

  protected AddOrEditLoveFruitUnbinder(final T target) {
    this.target = target;
  }

  protected void unbindFields(T target) {
    target.mTitle = null;
    target.mChooseNameType = null;
    target.mQuantity = null;
    target.mUnitScore = null;
    target.mContent = null;
    target.mImages = null;

    // chooseNameTypeView must be assigned before unbind.
    chooseNameTypeView.setOnClickListener(null);
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    // Nulling target marks the bindings as cleared, so a repeat call hits the
    // IllegalStateException above.
    target = null;
  }
}
