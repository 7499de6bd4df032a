/*
 * Binds the TextView with id cz into JPushMessageActivity.mContent and returns an unbinder created
 * for that activity.
 */
package com.zy.xab.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

@SuppressWarnings("all")
public class JPushMessageActivity$$ViewBinder<T extends JPushMessageActivity> implements ViewBinder {
  public Unbinder bindViews(Finder finder, T target, Object source) {
    JPushMessageActivityUnbinder<T> unbinder = createUnbinder(target);
    View viewSource;
    // This lookup is required, so a layout without cz fails binding with the quoted field name.
    viewSource = finder.findRequiredView(source, R.id.cz, "field 'mContent'");
    target.mContent = finder.castView(viewSource, R.id.cz, "field 'mContent'");
    return unbinder;
  }

  protected JPushMessageActivityUnbinder<T> createUnbinder(T target) {
    return new JPushMessageActivityUnbinder(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // Unchecked cast of the target to T before bindViews assigns the field.
    return bindViews(finder, (T) target, source);
  }
}
