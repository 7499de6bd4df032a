/*
 * Passes drawer clicks that ButterKnife's debouncing lets through to
 * NavigationDrawerFragment.onClick.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigationDrawerClickListener4 extends DebouncingOnClickListener {
  final NavigationDrawerFragment$$ViewBinder binder;
  final NavigationDrawerFragment target;
  NavigationDrawerClickListener4(NavigationDrawerFragment$$ViewBinder binder, NavigationDrawerFragment target) {
    this.binder = binder;
    this.target = target;
  }
  @Override
  public void doClick(View view) {
    // The tapped view is passed on so onClick can tell views apart.
    this.target.onClick(view);
  }
}
