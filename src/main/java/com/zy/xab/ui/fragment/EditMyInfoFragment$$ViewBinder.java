/*
 * Binds the seven EditText fields of an EditMyInfoFragment to views found in source by id through
 * ButterKnife's Finder. bind creates the unbinder first, then assigns each field, and returns that
 * unbinder to the caller.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class EditMyInfoFragment$$ViewBinder<T extends EditMyInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built from target before any field is filled, so it refers to the same
    // fragment whose fields are set below.
    EditMyInfoUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // and castView checks the view against EditText using the same description.
    target.mNick = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ig, "field 'mNick'"),
        R.id.ig, "field 'mNick'");
    target.mPhone = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.hk, "field 'mPhone'"),
        R.id.hk, "field 'mPhone'");
    target.mAddress = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.hl,
        "field 'mAddress'"), R.id.hl, "field 'mAddress'");
    target.mSignature = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ih,
        "field 'mSignature'"), R.id.ih, "field 'mSignature'");
    target.mIndustry = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ii,
        "field 'mIndustry'"), R.id.ii, "field 'mIndustry'");
    target.mPersonalSkills = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ij,
        "field 'mPersonalSkills'"), R.id.ij, "field 'mPersonalSkills'");
    target.mDescription = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ik,
        "field 'mDescription'"), R.id.ik, "field 'mDescription'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder.
   */
  protected EditMyInfoUnbinder<T> createUnbinder(T target) {
    return new EditMyInfoUnbinder<T>(target);
  }
}
