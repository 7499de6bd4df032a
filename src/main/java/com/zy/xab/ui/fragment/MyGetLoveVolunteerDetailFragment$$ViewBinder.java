/*
 * Connects a MyGetLoveVolunteerDetailFragment to its layout. Nine views are found by id and cast
 * into the target's fields, then view hu is bound to onClick and kept on the unbinder. Unlike the
 * fruit-detail binder, there is no image slider, quantity, address or post code, so the volunteer
 * layout does not need those ids.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class MyGetLoveVolunteerDetailFragment$$ViewBinder<T extends MyGetLoveVolunteerDetailFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // The unbinder is made before binding so the click view can be stored in its view field.
    MyGetLoveVolunteerDetailUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.k4, "field 'mCode'");
    target.mCode = finder.castView(view, R.id.k4, "field 'mCode'");
    view = finder.findRequiredView(source, R.id.hv, "field 'mGiveLove'");
    target.mGiveLove = finder.castView(view, R.id.hv, "field 'mGiveLove'");
    view = finder.findRequiredView(source, R.id.jh, "field 'mNameType'");
    target.mNameType = finder.castView(view, R.id.jh, "field 'mNameType'");
    view = finder.findRequiredView(source, R.id.k6, "field 'mSpentScore'");
    target.mSpentScore = finder.castView(view, R.id.k6, "field 'mSpentScore'");
    view = finder.findRequiredView(source, R.id.js, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.js, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.k8, "field 'mRemark'");
    target.mRemark = finder.castView(view, R.id.k8, "field 'mRemark'");
    view = finder.findRequiredView(source, R.id.k9, "field 'mAuditStatus'");
    target.mAuditStatus = finder.castView(view, R.id.k9, "field 'mAuditStatus'");
    view = finder.findRequiredView(source, R.id.k_, "field 'mAuditContent'");
    target.mAuditContent = finder.castView(view, R.id.k_, "field 'mAuditContent'");
    view = finder.findRequiredView(source, R.id.k5, "field 'mIMContactMe'");
    target.mIMContactMe = finder.castView(view, R.id.k5, "field 'mIMContactMe'");
    // The description names onClick as the handler; the listener is built from this binder and the
    // target.
    view = finder.findRequiredView(source, R.id.hu, "method 'onClick'");
    unbinder.view = view;
    view.setOnClickListener(new MyGetLoveVolunteerDetailClickListener(this, target));
    return unbinder;
  }

  protected MyGetLoveVolunteerDetailUnbinder<T> createUnbinder(T target) {
    return new MyGetLoveVolunteerDetailUnbinder<T>(target);
  }
}
