/*
 * Binds ManageMyOrgFragment for Butter Knife: bindViews casts four required views under source
 * into the target's fields and returns the unbinder from createUnbinder. The member, edit and
 * join-apply rows each get their own listener class, built from this binder and the target, and
 * each is stored in its own unbinder field. mEditMyOrg only gets a field.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class ManageMyOrgFragment$$ViewBinder<T extends com.zy.xab.ui.fragment.ManageMyOrgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    ManageOrgUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The local view is reused for each clickable row, so each unbinder field has to be set before
    // view is reassigned.
    view = finder.findRequiredView(source, R.id.ju, "field 'mManageMyOrgMemberLine' and method 'onClick'");
    target.mManageMyOrgMemberLine = finder.castView(view, R.id.ju, "field 'mManageMyOrgMemberLine'");
    unbinder.memberLineView = view;
    view.setOnClickListener(new ManageOrgMemberClickListener(this, target));
    view = finder.findRequiredView(source, R.id.jv, "field 'mEditMyOrgLine' and method 'onClick'");
    target.mEditMyOrgLine = finder.castView(view, R.id.jv, "field 'mEditMyOrgLine'");
    unbinder.editLineView = view;
    view.setOnClickListener(new ManageOrgEditClickListener(this, target));
    // mEditMyOrg is not clickable, so it needs no unbinder field and the lookup goes straight into
    // castView.
    target.mEditMyOrg = finder.castView(finder.findRequiredView(source, R.id.jw, "field 'mEditMyOrg'"), R.id.jw, "field 'mEditMyOrg'");
    view = finder.findRequiredView(source, R.id.jx, "field 'mManageMyOrgJoinApplyLine' and method 'onClick'");
    target.mManageMyOrgJoinApplyLine = finder.castView(view, R.id.jx, "field 'mManageMyOrgJoinApplyLine'");
    unbinder.joinApplyLineView = view;
    view.setOnClickListener(new ManageOrgJoinApplyClickListener(this, target));
    return unbinder;
  }

  /**
   * bindViews fills memberLineView, editLineView and joinApplyLineView on whatever this returns.
   */
  protected ManageOrgUnbinder<T> createUnbinder(T target) {
    return new ManageOrgUnbinder<T>(target);
  }
}
