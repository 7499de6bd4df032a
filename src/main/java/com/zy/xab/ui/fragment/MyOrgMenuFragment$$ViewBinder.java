/*
 * Binds three clickable rows both as fields and as click sources, and two text views as fields
 * only. Each clickable row is also stored on the unbinder and given a listener built from this
 * binder and the target; the description strings name the target's onClick method. A missing id
 * makes findRequiredView throw before the unbinder is returned.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

public class MyOrgMenuFragment$$ViewBinder<T extends MyOrgMenuFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    OrgMenuFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // One lookup serves both the field and the listener, so the description names both.
    view = finder.findRequiredView(source, R.id.kt, "field 'mRegisterOrgLine' and method 'onClick'");
    target.mRegisterOrgLine = finder.castView(view, R.id.kt, "field 'mRegisterOrgLine'");
    unbinder.registerOrgView = view;
    view.setOnClickListener(new OrgMenuRegisterOrgClickListener(this, target));
    // The text views are bound apart from their rows and get no listener.
    view = finder.findRequiredView(source, R.id.kv, "field 'mManageMyOrg'");
    target.mManageMyOrg = finder.castView(view, R.id.kv, "field 'mManageMyOrg'");
    view = finder.findRequiredView(source, R.id.ku, "field 'mManageMyOrgLine' and method 'onClick'");
    target.mManageMyOrgLine = finder.castView(view, R.id.ku, "field 'mManageMyOrgLine'");
    unbinder.manageMyOrgView = view;
    view.setOnClickListener(new OrgMenuManageMyOrgClickListener(this, target));
    view = finder.findRequiredView(source, R.id.kx, "field 'mMyJoinedOrg'");
    target.mMyJoinedOrg = finder.castView(view, R.id.kx, "field 'mMyJoinedOrg'");
    view = finder.findRequiredView(source, R.id.kw, "field 'mMyJoinedOrgLine' and method 'onClick'");
    target.mMyJoinedOrgLine = finder.castView(view, R.id.kw, "field 'mMyJoinedOrgLine'");
    unbinder.myJoinedOrgView = view;
    view.setOnClickListener(new OrgMenuMyJoinedOrgClickListener(this, target));
    return unbinder;
  }

  /**
   * Overridable factory for the unbinder that bind returns.
   */
  protected OrgMenuFragmentUnbinder<T> createUnbinder(T target) {
    return new OrgMenuFragmentUnbinder<>(target);
  }
}
