/*
 * Binds the confirm button both as a field and as a click source, the contact button as a field
 * only, and a third view as a click source only. Views that get listeners are kept on the
 * unbinder; the contact button gets its listener later, in the fragment's initData.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class MyLoveLogisticsDetailBottomFragment$$ViewBinder<T extends MyLoveLogisticsDetailBottomFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    LogisticsDetailBottomUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // One lookup serves both the field assignment and the listener, so the description names both.
    view = finder.findRequiredView(source, R.id.kb, "field 'mConfirmLove' and method 'onClick'");
    target.mConfirmLove = finder.castView(view, R.id.kb, "field 'mConfirmLove'");
    unbinder.confirmLoveView = view;
    view.setOnClickListener(new LogisticsBottomConfirmLoveClickListener(this, target));
    view = finder.findRequiredView(source, R.id.k5, "field 'mIMContactMe'");
    target.mIMContactMe = finder.castView(view, R.id.k5, "field 'mIMContactMe'");
    // This view has no target field; only its listener and the unbinder hold it.
    view = finder.findRequiredView(source, R.id.ks, "method 'onClick'");
    unbinder.getLoveDetailView = view;
    view.setOnClickListener(new LogisticsBottomGetLoveDetailClickListener(this, target));
    return unbinder;
  }

  protected LogisticsDetailBottomUnbinder<T> createUnbinder(T target) {
    return new LogisticsDetailBottomUnbinder<>(target);
  }
}
