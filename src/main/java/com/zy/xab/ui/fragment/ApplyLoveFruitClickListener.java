/*
 * Click listener that the AddOrEditApplyLoveFruitFragment binder attaches to a view; it holds both
 * the binder and the fragment.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so quick double taps are dropped. Accepted clicks are passed to the fragment's
 * onClick.
 */
final class ApplyLoveFruitClickListener extends DebouncingOnClickListener {
  final AddOrEditApplyLoveFruitFragment$$ViewBinder binder;
  final AddOrEditApplyLoveFruitFragment fragment;

  ApplyLoveFruitClickListener(AddOrEditApplyLoveFruitFragment$$ViewBinder binder, AddOrEditApplyLoveFruitFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * Receives the original view, so the fragment can tell by its id which control was tapped.
   */
  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
