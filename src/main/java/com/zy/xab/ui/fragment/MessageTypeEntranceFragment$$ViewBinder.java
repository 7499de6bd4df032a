/*
 * Binds MessageTypeEntranceFragment for Butter Knife: the two unread-count text views become
 * fields. The two entrance views are looked up only to attach click listeners and are kept on the
 * unbinder, not on the fragment. bind hands off to bindViews, which returns the unbinder from
 * createUnbinder.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class MessageTypeEntranceFragment$$ViewBinder<T extends com.zy.xab.ui.fragment.MessageTypeEntranceFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    MessageTypeEntranceUnbinder<T> unbinder = createUnbinder(target);
    target.mUnReadMsgNumber = finder.castView(finder.findRequiredView(source, R.id.k1, "field 'mUnReadMsgNumber'"), R.id.k1, "field 'mUnReadMsgNumber'");
    target.mUnReadImMsgNumber = finder.castView(finder.findRequiredView(source, R.id.k3, "field 'mUnReadImMsgNumber'"), R.id.k3, "field 'mUnReadImMsgNumber'");
    View view;
    // This entrance has no fragment field, so the description names only the onClick method, yet
    // the view is still required.
    view = finder.findRequiredView(source, R.id.k0, "method 'onClick'");
    unbinder.msgEntranceView = view;
    view.setOnClickListener(new MessageTypeEntranceClickListener(this, target));
    // The local view is reassigned only after the first entrance is stored in msgEntranceView, and
    // the second entrance gets its own listener class.
    view = finder.findRequiredView(source, R.id.k2, "method 'onClick'");
    unbinder.imEntranceView = view;
    view.setOnClickListener(new MessageTypeEntranceSecondClickListener(this, target));
    return unbinder;
  }

  protected MessageTypeEntranceUnbinder<T> createUnbinder(T target) {
    return new MessageTypeEntranceUnbinder<T>(target);
  }
}
