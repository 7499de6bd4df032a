/*
 * Connects a MyGetLoveFruitDetailFragment to its inflated layout. bind looks up each annotated
 * view by id in the source, casts it into the matching field of the target, then attaches the one
 * click handler and returns an unbinder that keeps that view. findRequiredView fails with the
 * quoted field description when an id is absent, so every id used here must exist in the layout
 * the fragment inflates.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;
import com.zy.xab.widget.ViewImageSlider;

public class MyGetLoveFruitDetailFragment$$ViewBinder<T extends MyGetLoveFruitDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so the clickable view can be stored on it before
    // it is returned; createUnbinder is protected, so a subclass can supply a different unbinder.
    LoveFruitDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.jg, "field 'mViewImageSlider'");
    target.mViewImageSlider = finder.castView(view, R.id.jg, "field 'mViewImageSlider'");
    view = finder.findRequiredView(source, R.id.k4, "field 'mCode'");
    target.mCode = finder.castView(view, R.id.k4, "field 'mCode'");
    view = finder.findRequiredView(source, R.id.hv, "field 'mGiveLove'");
    target.mGiveLove = finder.castView(view, R.id.hv, "field 'mGiveLove'");
    view = finder.findRequiredView(source, R.id.jh, "field 'mNameType'");
    target.mNameType = finder.castView(view, R.id.jh, "field 'mNameType'");
    view = finder.findRequiredView(source, R.id.ji, "field 'mQuantity'");
    target.mQuantity = finder.castView(view, R.id.ji, "field 'mQuantity'");
    view = finder.findRequiredView(source, R.id.k6, "field 'mSpentScore'");
    target.mSpentScore = finder.castView(view, R.id.k6, "field 'mSpentScore'");
    view = finder.findRequiredView(source, R.id.js, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.js, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.jt, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.jt, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.k7, "field 'mPostCode'");
    target.mPostCode = finder.castView(view, R.id.k7, "field 'mPostCode'");
    view = finder.findRequiredView(source, R.id.k8, "field 'mRemark'");
    target.mRemark = finder.castView(view, R.id.k8, "field 'mRemark'");
    view = finder.findRequiredView(source, R.id.k9, "field 'mAuditStatus'");
    target.mAuditStatus = finder.castView(view, R.id.k9, "field 'mAuditStatus'");
    view = finder.findRequiredView(source, R.id.k_, "field 'mAuditContent'");
    target.mAuditContent = finder.castView(view, R.id.k_, "field 'mAuditContent'");
    view = finder.findRequiredView(source, R.id.k5, "field 'mIMContactMe'");
    target.mIMContactMe = finder.castView(view, R.id.k5, "field 'mIMContactMe'");
    // View hu is bound to a method rather than a field: its description names onClick, it is kept
    // on the unbinder as contactView, and its listener is built from this binder and the target.
    view = finder.findRequiredView(source, R.id.hu, "method 'onClick'");
    unbinder.contactView = view;
    view.setOnClickListener(new LoveFruitDetailClickListener(this, target));
    return unbinder;
  }

  protected LoveFruitDetailUnbinder<T> createUnbinder(T target) {
    return new LoveFruitDetailUnbinder<T>(target);
  }
}
