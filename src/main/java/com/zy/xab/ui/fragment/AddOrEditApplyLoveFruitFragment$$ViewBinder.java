/*
 * Binds an AddOrEditApplyLoveFruitFragment to its views through ButterKnife. bind casts the target
 * and hands off to bindViews, which looks up each required view by id and casts it into the
 * matching fragment field. It then attaches a click listener to the R.id.hg view. The returned
 * unbinder also keeps a reference to that clicked view.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class AddOrEditApplyLoveFruitFragment$$ViewBinder<T extends AddOrEditApplyLoveFruitFragment>
        implements ViewBinder {
  /**
   * Each lookup goes through findRequiredView, so a missing id fails here with the quoted field
   * description in the error instead of leaving a null field. castView reports a wrong view type
   * with the same description.
   */
  public Unbinder bindViews(Finder finder, T target, Object source) {
    AddOrEditApplyLoveFruitFragmentUnbinder<T> unbinder = createUnbinder(target);

    View view;
    target.mNick = finder.castView(finder.findRequiredView(source, R.id.hf, "field 'mNick'"), R.id.hf, "field 'mNick'");
    target.mUnitScore = finder.castView(finder.findRequiredView(source, R.id.hj, "field 'mUnitScore'"), R.id.hj, "field 'mUnitScore'");
    target.mChooseNameType = finder.castView(finder.findRequiredView(source, R.id.hh, "field 'mChooseNameType'"), R.id.hh, "field 'mChooseNameType'");
    target.mQuantity = finder.castView(finder.findRequiredView(source, R.id.hi, "field 'mQuantity'"), R.id.hi, "field 'mQuantity'");
    target.mPhone = finder.castView(finder.findRequiredView(source, R.id.hk, "field 'mPhone'"), R.id.hk, "field 'mPhone'");
    target.mAddress = finder.castView(finder.findRequiredView(source, R.id.hl, "field 'mAddress'"), R.id.hl, "field 'mAddress'");
    target.mPostCode = finder.castView(finder.findRequiredView(source, R.id.hm, "field 'mPostCode'"), R.id.hm, "field 'mPostCode'");
    target.mRemark = finder.castView(finder.findRequiredView(source, R.id.hn, "field 'mRemark'"), R.id.hn, "field 'mRemark'");
    // R.id.hg is the only view that gets a listener, and it is stored on the unbinder as
    // chooseNameTypeView. It is a different id from R.id.hh, the mChooseNameType text field.
    view = finder.findRequiredView(source, R.id.hg, "method 'onClick'");
    unbinder.chooseNameTypeView = view;
    view.setOnClickListener(new ApplyLoveFruitClickListener(this, target));
    return unbinder;
  }

  /**
   * Because this method is protected, a subclass binder can override it to return another unbinder
   * for the same target.
   */
  protected AddOrEditApplyLoveFruitFragmentUnbinder<T> createUnbinder(T target) {
    return new AddOrEditApplyLoveFruitFragmentUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast is unchecked, so a target of another class fails with ClassCastException.
    return bindViews(finder, (T) target, source);
  }
}
