/*
 * ButterKnife debounced click listener that passes each accepted click to the volunteer-details
 * fragment's onClick. The binder is only stored as a field and is never read here.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class ApplyVolunteerClickListener extends DebouncingOnClickListener {
  final ApplyVolunteerDetailsFragment$$ViewBinder binder;
  final ApplyVolunteerDetailsFragment fragment;

  ApplyVolunteerClickListener(ApplyVolunteerDetailsFragment$$ViewBinder binder, ApplyVolunteerDetailsFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
