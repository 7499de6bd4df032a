/*
 * Undoes view binding on AddOrEditApplyLoveVolunteersFragment: unbind nulls the five bound fields,
 * clears the click listener on the name type view, then forgets the fragment.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class AddOrEditApplyLoveVolunteersFragmentUnbinder<T extends AddOrEditApplyLoveVolunteersFragment> implements Unbinder {
  private T target;

  /**
   * Set by the binder to the same view it gave a click listener.
   */
  View chooseNameTypeView;

  protected AddOrEditApplyLoveVolunteersFragmentUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second call throws, because target is cleared after the first pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    target = null;
  }

  /**
   * Subclasses may override this to clear more, but unbind still runs it only once.
   */
  protected void unbindFields(T target) {
    target.mNick = null;
    target.mRequireScore = null;
    target.mChooseNameType = null;
    target.mPhone = null;
    target.mRemark = null;

    // The binder must set chooseNameTypeView before unbind is called. Clearing its listener drops
    // the reference back to the fragment.
    chooseNameTypeView.setOnClickListener(null);
  }
}
