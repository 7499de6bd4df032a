/*
 * Binds the login screen's views by id and attaches click listeners to three of them. d6, d0 and
 * d2 are fields only, d1 and d3 are both fields and click targets, and d5 is click-only. Each
 * clickable view is also stored on the unbinder, under versionView, loginButton and
 * validateCodeView.
 */
package com.zy.xab.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

@SuppressWarnings("all")
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder {
  public Unbinder bindViews(Finder finder, final T target, Object source) {
    LoginActivityUnbinder<T> unbinder = createUnbinder(target);
    View viewSource;
    viewSource = finder.findRequiredView(source, R.id.d6, "field 'mVersion'");
    target.mVersion = finder.castView(viewSource, R.id.d6, "field 'mVersion'");
    // d1 becomes field mGetValidateCode and a click target; its listener receives this binder and
    // the target.
    viewSource = finder.findRequiredView(source, R.id.d1, "field 'mGetValidateCode' and method 'onClick'");
    target.mGetValidateCode = finder.castView(viewSource, R.id.d1, "field 'mGetValidateCode'");
    // The unbinder field named versionView holds the d1 button, not the d6 version text.
    unbinder.versionView = viewSource;
    viewSource.setOnClickListener(new LoginClickListenerOne(this, target));
    viewSource = finder.findRequiredView(source, R.id.d0, "field 'mMobilePhone'");
    target.mMobilePhone = finder.castView(viewSource, R.id.d0, "field 'mMobilePhone'");
    viewSource = finder.findRequiredView(source, R.id.d3, "field 'mLogin' and method 'onClick'");
    target.mLogin = finder.castView(viewSource, R.id.d3, "field 'mLogin'");
    unbinder.loginButton = viewSource;
    // d3 is both field mLogin and a click target, stored on the unbinder as loginButton.
    viewSource.setOnClickListener(new LoginClickListenerTwo(this, target));
    viewSource = finder.findRequiredView(source, R.id.d2, "field 'mValidateCode'");
    target.mValidateCode = finder.castView(viewSource, R.id.d2, "field 'mValidateCode'");
    // d5 has no field; it is looked up only so LoginClickListenerThree can be attached.
    viewSource = finder.findRequiredView(source, R.id.d5, "method 'onClick'");
    unbinder.validateCodeView = viewSource;
    viewSource.setOnClickListener(new LoginClickListenerThree(this, target));
    return unbinder;
  }

  protected LoginActivityUnbinder<T> createUnbinder(T target) {
    return new LoginActivityUnbinder(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }
}
