package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click handler for the same entrance fragment. It also passes each click to
 * onClick, so the fragment tells the sources apart by the view.
 */
class MessageTypeEntranceSecondClickListener extends DebouncingOnClickListener {
  final MessageTypeEntranceFragment$$ViewBinder binder;
  final MessageTypeEntranceFragment fragment;

  MessageTypeEntranceSecondClickListener(MessageTypeEntranceFragment$$ViewBinder binder,
                                         MessageTypeEntranceFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
