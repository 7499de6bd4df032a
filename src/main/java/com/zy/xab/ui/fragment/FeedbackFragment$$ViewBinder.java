/*
 * Binds FeedbackFragment's type label, its content and contact EditTexts and its image selector to
 * views in source. It then sets a click listener on a separate view that routes to the fragment's
 * onClick. bind returns the unbinder, which also keeps that clicked view.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;
import com.zy.xab.widget.ImagesSelector;

public class FeedbackFragment$$ViewBinder<T extends FeedbackFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    FeedbackUnbinder<T> unbinder = createUnbinder(target);
    // Each lookup fails with its quoted description if the id is missing or the view has the wrong
    // type.
    target.mChooseType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.i3,
        "field 'mChooseType'"), R.id.i3, "field 'mChooseType'");
    target.mContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.hs,
        "field 'mContent'"), R.id.hs, "field 'mContent'");
    target.mContact = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.il,
        "field 'mContact'"), R.id.il, "field 'mContact'");
    target.mImages = (ImagesSelector) finder.castView((View) finder.findRequiredView(source, R.id.ht,
        "field 'mImages'"), R.id.ht, "field 'mImages'");
    (unbinder.chooseTypeView = (View) finder.findRequiredView(source, R.id.i2, "method 'onClick'"))
        .setOnClickListener(new ChooseTypeViewClickListener(this, target));
    // The returned unbinder holds chooseTypeView, the view that was given the click listener.
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder.
   */
  protected FeedbackUnbinder<T> createUnbinder(T target) {
    return new FeedbackUnbinder<T>(target);
  }
}
