/*
 * Forwards each click that passes ButterKnife's debouncing, which suppresses rapid repeat clicks,
 * to the wish fragment's onClick with the clicked view.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WishClickListener extends DebouncingOnClickListener {
  final AddOrEditLoveWishFragment$$ViewBinder binder;
  final AddOrEditLoveWishFragment fragment;

  WishClickListener(AddOrEditLoveWishFragment$$ViewBinder binder, AddOrEditLoveWishFragment fragment) {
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
