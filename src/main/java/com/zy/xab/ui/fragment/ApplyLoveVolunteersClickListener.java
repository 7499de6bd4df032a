/*
 * Debounced click handler that passes each click to the fragment's onClick.
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs. The binder reference is
 * only stored here.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyLoveVolunteersClickListener extends DebouncingOnClickListener {
  final AddOrEditApplyLoveVolunteersFragment$$ViewBinder binder;
  final AddOrEditApplyLoveVolunteersFragment fragment;

  ApplyLoveVolunteersClickListener(AddOrEditApplyLoveVolunteersFragment$$ViewBinder binder,
                                   AddOrEditApplyLoveVolunteersFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
