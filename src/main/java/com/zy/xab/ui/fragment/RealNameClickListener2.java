/*
 * Passes real-name screen clicks that ButterKnife's debouncing lets through to
 * RealNameAuthenticationFragment.onClick.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameClickListener2 extends DebouncingOnClickListener {
  final RealNameAuthenticationFragment$$ViewBinder binder;
  final RealNameAuthenticationFragment target;
  RealNameClickListener2(RealNameAuthenticationFragment$$ViewBinder binder, RealNameAuthenticationFragment target) {
    this.binder = binder;
    this.target = target;
  }
  @Override
  public void doClick(View view) {
    // The tapped view is passed on so onClick can tell the views apart.
    this.target.onClick(view);
  }
}
