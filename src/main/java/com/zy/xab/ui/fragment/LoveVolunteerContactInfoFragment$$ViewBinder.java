/*
 * Binds a LoveVolunteerContactInfoFragment for Butter Knife: bind hands off to bindViews, which
 * looks up four required views under source, casts each into a field of the target and returns the
 * unbinder made by createUnbinder. Only the portrait view also gets a click listener and is kept
 * on the unbinder.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class LoveVolunteerContactInfoFragment$$ViewBinder<T extends com.zy.xab.ui.fragment.LoveVolunteerContactInfoFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    LoveVolunteerContactInfoUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent under source, so every id bound here must exist
    // in the layout.
    view = finder.findRequiredView(source, R.id.jr, "field 'mPortrait' and method 'onClick'");
    target.mPortrait = finder.castView(view, R.id.jr, "field 'mPortrait'");
    unbinder.view = view;
    view.setOnClickListener(new ContactInfoFieldClickListener(this, target));
    target.mNick = finder.castView(finder.findRequiredView(source, R.id.hf, "field 'mNick'"), R.id.hf, "field 'mNick'");
    target.mPhone = finder.castView(finder.findRequiredView(source, R.id.js, "field 'mPhone'"), R.id.js, "field 'mPhone'");
    target.mAddress = finder.castView(finder.findRequiredView(source, R.id.jt, "field 'mAddress'"), R.id.jt, "field 'mAddress'");
    return unbinder;
  }

  /**
   * Subclasses may return another unbinder here; bindViews writes its view field after this
   * returns.
   */
  protected LoveVolunteerContactInfoUnbinder<T> createUnbinder(T target) {
    return new LoveVolunteerContactInfoUnbinder<T>(target);
  }
}
