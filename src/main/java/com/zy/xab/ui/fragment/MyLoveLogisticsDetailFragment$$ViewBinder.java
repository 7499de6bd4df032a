/*
 * Looks up eleven required views in the logistics detail layout and assigns each to the target:
 * seven text views and two linear layouts cast to their field types, plus two separator views
 * assigned without a cast. No listeners are attached, so the returned unbinder holds no views. A
 * missing id makes findRequiredView throw with the given description.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class MyLoveLogisticsDetailFragment$$ViewBinder<T extends MyLoveLogisticsDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    LogisticsDetailFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ki, "field 'mCode'");
    target.mCode = finder.castView(view, R.id.ki, "field 'mCode'");
    view = finder.findRequiredView(source, R.id.kk, "field 'mExpressCompany'");
    target.mExpressCompany = finder.castView(view, R.id.kk, "field 'mExpressCompany'");
    view = finder.findRequiredView(source, R.id.kn, "field 'mExpressWaybillCode'");
    target.mExpressWaybillCode = finder.castView(view, R.id.kn, "field 'mExpressWaybillCode'");
    view = finder.findRequiredView(source, R.id.js, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.js, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.kp, "field 'mSendAddress'");
    target.mSendAddress = finder.castView(view, R.id.kp, "field 'mSendAddress'");
    view = finder.findRequiredView(source, R.id.kq, "field 'mDistination'");
    target.mDistination = finder.castView(view, R.id.kq, "field 'mDistination'");
    view = finder.findRequiredView(source, R.id.kr, "field 'mState'");
    target.mState = finder.castView(view, R.id.kr, "field 'mState'");
    // These two rows and the separators bound below are shown or hidden together by the fragment,
    // depending on the send mode.
    view = finder.findRequiredView(source, R.id.kj, "field 'mLLExpressCompany'");
    target.mLLExpressCompany = finder.castView(view, R.id.kj, "field 'mLLExpressCompany'");
    view = finder.findRequiredView(source, R.id.km, "field 'mLLExpressWaybillCode'");
    target.mLLExpressWaybillCode = finder.castView(view, R.id.km, "field 'mLLExpressWaybillCode'");
    // findRequiredView already returns a View, which matches the field type, so no castView step
    // is needed.
    target.mLineAfterExpressCompany = finder.findRequiredView(source, R.id.kl, "field 'mLineAfterExpressCompany'");
    target.mLineAfterExpressWaybillCode = finder.findRequiredView(source, R.id.ko, "field 'mLineAfterExpressWaybillCode'");
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder that bind returns.
   */
  protected LogisticsDetailFragmentUnbinder<T> createUnbinder(T target) {
    return new LogisticsDetailFragmentUnbinder<>(target);
  }
}
