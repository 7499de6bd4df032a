package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for the message type entrance. It passes each click to the fragment's
 * onClick, and DebouncingOnClickListener drops rapid repeats.
 */
class MessageTypeEntranceClickListener extends DebouncingOnClickListener {
  final MessageTypeEntranceFragment$$ViewBinder binder;
  final MessageTypeEntranceFragment fragment;

  MessageTypeEntranceClickListener(MessageTypeEntranceFragment$$ViewBinder binder,
                                   MessageTypeEntranceFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
