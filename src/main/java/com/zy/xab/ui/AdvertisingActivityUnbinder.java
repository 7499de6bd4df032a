/*
 * Clears the advertising view bound into an AdvertisingActivity by nulling mAdvertising through
 * clearFields and then dropping the target, so a second unbind throws IllegalStateException.
 */
package com.zy.xab.ui;

import butterknife.Unbinder;

public class AdvertisingActivityUnbinder<T extends AdvertisingActivity> implements Unbinder {
  private T target;

  protected AdvertisingActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mAdvertising = null;
  }
}
