/*
 * Binds the ImageView with id ck into AdvertisingActivity.mAdvertising and returns an unbinder
 * created for that activity.
 */
package com.zy.xab.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

@SuppressWarnings("all")
public class AdvertisingActivity$$ViewBinder<T extends AdvertisingActivity> implements ViewBinder {
  public Unbinder bindViews(Finder finder, T target, Object source) {
    AdvertisingActivityUnbinder<T> unbinder = createUnbinder(target);
    View viewSource;
    // findRequiredView fails with the quoted field description when the layout has no ck view, so
    // a successful bind never leaves the field null.
    viewSource = finder.findRequiredView(source, R.id.ck, "field 'mAdvertising'");
    target.mAdvertising = finder.castView(viewSource, R.id.ck, "field 'mAdvertising'");
    return unbinder;
  }

  protected AdvertisingActivityUnbinder<T> createUnbinder(T target) {
    return new AdvertisingActivityUnbinder(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // Casts the untyped target to T so bindViews can assign its fields; a target of any other
    // class fails at this cast.
    return bindViews(finder, (T) target, source);
  }
}
