/*
 * Passes personal center clicks that ButterKnife's debouncing lets through to
 * PersonalCenterFragment.onClick.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalCenterClickListener7 extends DebouncingOnClickListener {
  final PersonalCenterFragment$$ViewBinder binder;
  final PersonalCenterFragment target;
  PersonalCenterClickListener7(PersonalCenterFragment$$ViewBinder binder, PersonalCenterFragment target) {
    this.binder = binder;
    this.target = target;
  }
  @Override
  public void doClick(View view) {
    // The tapped view is passed on so onClick can tell views apart.
    this.target.onClick(view);
  }
}
