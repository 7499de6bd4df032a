/*
 * Binds MyGetLoveFruitDetailBottomFragment for Butter Knife: bindViews casts the confirm button
 * into mConfirmLove and gives it a click listener, then attaches a second listener to a view that
 * has no field. Both clicked views are stored on the unbinder from createUnbinder, which is
 * returned.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class MyGetLoveFruitDetailBottomFragment$$ViewBinder<T extends com.zy.xab.ui.fragment.MyGetLoveFruitDetailBottomFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    LoveFruitBottomUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.kb, "field 'mConfirmLove' and method 'onClick'");
    target.mConfirmLove = finder.castView(view, R.id.kb, "field 'mConfirmLove'");
    unbinder.actionView = view;
    view.setOnClickListener(new ConfirmLoveClickListener(this, target));
    // findRequiredView fails when this view is absent, so the layout must contain it even though
    // the fragment never keeps it.
    view = finder.findRequiredView(source, R.id.ka, "method 'onClick'");
    unbinder.secondActionView = view;
    view.setOnClickListener(new LoveFruitBottomSecondClickListener(this, target));
    return unbinder;
  }

  protected LoveFruitBottomUnbinder<T> createUnbinder(T target) {
    return new LoveFruitBottomUnbinder<T>(target);
  }
}
