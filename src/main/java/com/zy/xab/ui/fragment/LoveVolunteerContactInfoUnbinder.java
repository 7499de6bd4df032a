/*
 * Undoes the Butter Knife bindings for LoveVolunteerContactInfoFragment. unbind clears the click
 * listener on the bound view and nulls the portrait, nick, phone and address fields.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class LoveVolunteerContactInfoUnbinder<T extends LoveVolunteerContactInfoFragment> implements Unbinder {
  private T target;

  View view;

  protected LoveVolunteerContactInfoUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    // A second unbind throws, because target is set to null after the first one completes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    this.target = null;
  }

  protected void unbindFields(T target) {
    view.setOnClickListener(null);
    target.mPortrait = null;
    target.mNick = null;
    target.mPhone = null;
    target.mAddress = null;
  }
}
