/*
 * Looks up the required view for mQrCode in the source, casts it to the field's type and assigns
 * it to the fragment, then returns a fresh unbinder for that target.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class MyQrCodeFragment$$ViewBinder<T extends MyQrCodeFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    QrCodeFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lf, "field 'mQrCode'");
    target.mQrCode = finder.castView(view, R.id.lf, "field 'mQrCode'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can supply its own unbinder.
   */
  protected QrCodeFragmentUnbinder<T> createUnbinder(T target) {
    return new QrCodeFragmentUnbinder<>(target);
  }
}
