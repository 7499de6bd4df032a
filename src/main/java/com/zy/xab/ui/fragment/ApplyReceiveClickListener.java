/*
 * ButterKnife debounced click listener that passes each accepted click to the receive-details
 * fragment's onClick. The binder is only stored as a field and is never read here.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ApplyReceiveClickListener extends DebouncingOnClickListener {
  final ApplyReceiveDetailsFragment$$ViewBinder binder;
  final ApplyReceiveDetailsFragment fragment;

  ApplyReceiveClickListener(ApplyReceiveDetailsFragment$$ViewBinder binder, ApplyReceiveDetailsFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
