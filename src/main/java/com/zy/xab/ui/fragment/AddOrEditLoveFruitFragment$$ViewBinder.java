/*
 * Binds an AddOrEditLoveFruitFragment to its views through ButterKnife. bind casts the target and
 * delegates to bindViews. bindViews fills six fields from required views, including the
 * ImagesSelector, and sets a click listener on R.id.hg, which is also stored on the unbinder.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class AddOrEditLoveFruitFragment$$ViewBinder<T extends AddOrEditLoveFruitFragment> implements ViewBinder {
  /**
   * Each findRequiredView call throws with the quoted description if the id is missing. castView
   * throws likewise if the view type does not fit the field.
   */
  public Unbinder bindViews(Finder finder, T target, Object source) {
    AddOrEditLoveFruitUnbinder<T> unbinder = createUnbinder(target);

    View view;
    target.mTitle = finder.castView(finder.findRequiredView(source, R.id.hq, "field 'mTitle'"), R.id.hq, "field 'mTitle'");
    target.mChooseNameType = finder.castView(finder.findRequiredView(source, R.id.hh, "field 'mChooseNameType'"), R.id.hh, "field 'mChooseNameType'");
    target.mQuantity = finder.castView(finder.findRequiredView(source, R.id.hi, "field 'mQuantity'"), R.id.hi, "field 'mQuantity'");
    target.mUnitScore = finder.castView(finder.findRequiredView(source, R.id.hr, "field 'mUnitScore'"), R.id.hr, "field 'mUnitScore'");
    target.mContent = finder.castView(finder.findRequiredView(source, R.id.hs, "field 'mContent'"), R.id.hs, "field 'mContent'");
    target.mImages = finder.castView(finder.findRequiredView(source, R.id.ht, "field 'mImages'"), R.id.ht, "field 'mImages'");
    // R.id.hg is the clickable view; the name-type text shown to the user is the separate R.id.hh
    // field.
    view = finder.findRequiredView(source, R.id.hg, "method 'onClick'");
    unbinder.chooseNameTypeView = view;
    view.setOnClickListener(new LoveFruitClickListener(this, target));
    return unbinder;
  }

  /**
   * Because it is protected, a subclass binder can override it to return a different unbinder.
   */
  protected AddOrEditLoveFruitUnbinder<T> createUnbinder(T target) {
    return new AddOrEditLoveFruitUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // The cast is unchecked, so a target of another class fails with ClassCastException.
    return bindViews(finder, (T) target, source);
  }
}
