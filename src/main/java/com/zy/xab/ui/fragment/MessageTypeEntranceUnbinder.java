package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

/**
 * Clears the message entrance fragment's bindings once. unbind throws IllegalStateException on a
 * second call, nulls both unread-count views, and detaches both entrance views' click listeners.
 */
public class MessageTypeEntranceUnbinder<T extends MessageTypeEntranceFragment> implements
    Unbinder {
  private T target;

  View msgEntranceView;

  View imEntranceView;

  protected MessageTypeEntranceUnbinder(T target) {
    this.target = target;
  }

  /**
   * msgEntranceView and imEntranceView are dereferenced, so both must be assigned before unbind is
   * called.
   */
  protected void unbindFields(T target) {
    target.mUnReadMsgNumber = null;
    target.mUnReadImMsgNumber = null;
    msgEntranceView.setOnClickListener(null);
    imEntranceView.setOnClickListener(null);
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    this.target = null;
  }
}
