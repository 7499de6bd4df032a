package com.zy.xab.ui;

import android.view.View;

import butterknife.Unbinder;

/**
 * The binder stores the three clickable views here: versionView holds d1 (mGetValidateCode, not
 * mVersion), loginButton d3 and validateCodeView d5.
 */
public class LoginActivityUnbinder<T extends LoginActivity> implements Unbinder {
  private T target;

  View versionView;

  View loginButton;

  View validateCodeView;

  protected LoginActivityUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.mVersion = null;
    versionView.setOnClickListener(null);
    target.mGetValidateCode = null;
    target.mMobilePhone = null;
    loginButton.setOnClickListener(null);
    target.mLogin = null;
    target.mValidateCode = null;
    validateCodeView.setOnClickListener(null);
  }
}
