/*
 * Forwards each click that passes ButterKnife's debouncing, which suppresses rapid repeat clicks,
 * to the volunteer fragment's onClick with the clicked view.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VolunteerClickListener extends DebouncingOnClickListener {
  final AddOrEditLoveVolunteerFragment$$ViewBinder binder;
  final AddOrEditLoveVolunteerFragment fragment;

  VolunteerClickListener(AddOrEditLoveVolunteerFragment$$ViewBinder binder, AddOrEditLoveVolunteerFragment fragment) {
    this.binder = binder;
      this.fragment = fragment;
  }

  @Override
  public void doClick(
      View view) {
    fragment.onClick(view
        );
  }
}
