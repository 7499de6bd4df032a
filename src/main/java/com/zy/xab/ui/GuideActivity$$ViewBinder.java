/*
 * Binds the guide screen's ViewPager (cp) and five ImageViews (cq through cu) into GuideActivity
 * fields by id. Every lookup is required, so a layout missing any of the six ids fails binding
 * with the quoted field name instead of leaving a field null.
 */
package com.zy.xab.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

@SuppressWarnings("all")
public class GuideActivity$$ViewBinder<T extends GuideActivity> implements ViewBinder {
  public Unbinder bindViews(Finder finder, T target, Object source) {
    GuideActivityUnbinder<T> unbinder = createUnbinder(target);
    View viewSource;
    // Each pair finds the view by id and then casts it to the field's declared type; a view of the
    // wrong class fails in castView.
    viewSource = finder.findRequiredView(source, R.id.cp, "field 'mViewPager'");
    target.mViewPager = finder.castView(viewSource, R.id.cp, "field 'mViewPager'");
    viewSource = finder.findRequiredView(source, R.id.cq, "field 'mImageView1'");
    target.mImageView1 = finder.castView(viewSource, R.id.cq, "field 'mImageView1'");
    viewSource = finder.findRequiredView(source, R.id.cr, "field 'mImageView2'");
    target.mImageView2 = finder.castView(viewSource, R.id.cr, "field 'mImageView2'");
    viewSource = finder.findRequiredView(source, R.id.cs, "field 'mImageView3'");
    target.mImageView3 = finder.castView(viewSource, R.id.cs, "field 'mImageView3'");
    viewSource = finder.findRequiredView(source, R.id.ct, "field 'mImageView4'");
    target.mImageView4 = finder.castView(viewSource, R.id.ct, "field 'mImageView4'");
    viewSource = finder.findRequiredView(source, R.id.cu, "field 'mImageView5'");
    target.mImageView5 = finder.castView(viewSource, R.id.cu, "field 'mImageView5'");
    return unbinder;
  }

  protected GuideActivityUnbinder<T> createUnbinder(T target) {
    return new GuideActivityUnbinder(target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    // Unchecked cast of the supplied target to T, after which bindViews does the per-field work.
    return bindViews(finder, (T) target, source);
  }
}
