/*
 * Does the same as WishClickListener: after ButterKnife's debounce check it passes the clicked
 * view to the wish fragment's onClick, so both classes lead to one handler.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WishDebounceClickListener extends DebouncingOnClickListener {
  final AddOrEditLoveWishFragment$$ViewBinder binder;
  final AddOrEditLoveWishFragment fragment;

  WishDebounceClickListener(AddOrEditLoveWishFragment$$ViewBinder binder, AddOrEditLoveWishFragment fragment) {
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
