/*
 * Binds an AddOrEditApplyLoveVolunteersFragment to its views through ButterKnife. bind casts the
 * target and delegates to bindViews. bindViews fills five fields from required views and attaches
 * a click listener to R.id.hg. That view is also kept on the returned unbinder.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class AddOrEditApplyLoveVolunteersFragment$$ViewBinder<T extends AddOrEditApplyLoveVolunteersFragment>
        implements ViewBinder {
  /**
   * findRequiredView throws, naming the field description, when an id is absent. castView fails
   * the same way on a wrong view type.
   */
  public Unbinder bindViews(Finder finder, T target, Object source) {
    AddOrEditApplyLoveVolunteersFragmentUnbinder<T> unbinder = createUnbinder(target);

    View view;
    target.mNick = finder.castView(finder.findRequiredView(source, R.id.hf, "field 'mNick'"), R.id.hf, "field 'mNick'");
    target.mRequireScore = finder.castView(finder.findRequiredView(source, R.id.ho, "field 'mRequireScore'"), R.id.ho, "field 'mRequireScore'");
    target.mChooseNameType = finder.castView(finder.findRequiredView(source, R.id.hh, "field 'mChooseNameType'"), R.id.hh, "field 'mChooseNameType'");
    target.mPhone = finder.castView(finder.findRequiredView(source, R.id.hk, "field 'mPhone'"), R.id.hk, "field 'mPhone'");
    target.mRemark = finder.castView(finder.findRequiredView(source, R.id.hn, "field 'mRemark'"), R.id.hn, "field 'mRemark'");
    // R.id.hg is the clickable view; the text it sits beside is the separate R.id.hh field.
    view = finder.findRequiredView(source, R.id.hg, "method 'onClick'");
    unbinder.chooseNameTypeView = view;
    view.setOnClickListener(new ApplyLoveVolunteersClickListener(this, target));
    return unbinder;
  }

  /**
   * Because it is protected, a subclass binder may override this to supply another unbinder.
   */
  protected AddOrEditApplyLoveVolunteersFragmentUnbinder<T> createUnbinder(T target) {
    return new AddOrEditApplyLoveVolunteersFragmentUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast is unchecked; a target of another class fails with ClassCastException.
    return bindViews(finder, (T) target, source);
  }
}
