/*
 * Listener that MyGetLoveFruitDetailBottomFragment's binder sets on a view; it keeps references to
 * both.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards the clicked view to the fragment's onClick. Rapid repeat clicks are dropped by
 * debouncing.
 */
class ConfirmLoveClickListener extends DebouncingOnClickListener {
  final MyGetLoveFruitDetailBottomFragment$$ViewBinder binder;
  final MyGetLoveFruitDetailBottomFragment fragment;

  ConfirmLoveClickListener(MyGetLoveFruitDetailBottomFragment$$ViewBinder binder,
                               MyGetLoveFruitDetailBottomFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Only clicks accepted by DebouncingOnClickListener arrive here; the fragment tells views apart
   * by their id.
   */
  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
