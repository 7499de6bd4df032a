/*
 * ButterKnife debounced click listener that passes each accepted click to the join fragment's
 * onClick. The binder is only stored as a field and is never read here.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ApplyJoinClickListener extends DebouncingOnClickListener {
  final ApplyJoinLoveOrganizationFragment$$ViewBinder binder;
  final ApplyJoinLoveOrganizationFragment fragment;

  ApplyJoinClickListener(ApplyJoinLoveOrganizationFragment$$ViewBinder binder, ApplyJoinLoveOrganizationFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
