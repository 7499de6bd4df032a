/*
 * Click listener that FeedbackFragment's binder attaches to a view. It keeps the binder and the
 * fragment, and each accepted click reaches FeedbackFragment.onClick, which decides by view id.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click forwarded to the fragment's onClick with the tapped view.
 */
final class ChooseTypeViewClickListener extends DebouncingOnClickListener {
  final FeedbackFragment$$ViewBinder binder;
  final FeedbackFragment fragment;

  ChooseTypeViewClickListener(FeedbackFragment$$ViewBinder binder, FeedbackFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onClick(view);
  }
}
