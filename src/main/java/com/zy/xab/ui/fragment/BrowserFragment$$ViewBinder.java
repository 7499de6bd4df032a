/*
 * Binds BrowserFragment's views from source by id, writes each into the fragment's fields, and
 * returns an unbinder that can later undo this. Each lookup goes through findRequiredView, so a
 * missing id makes bind fail with the quoted description. castView then converts the view to the
 * field's type. The click listeners all wrap this binder and the fragment.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.zy.xab.R;

/**
 * Binds the web view, the four bottom bar buttons, the bottom bar and the progress bar. The four
 * buttons are both fields and click targets, so each is stored on the unbinder.
 */
public class BrowserFragment$$ViewBinder<T extends BrowserFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first, so each click view can be stored on it as soon as it is found.
    BrowserFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.browser_webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.browser_webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.browser_back, "field 'mImgBack' and method 'onClick'");
    target.mImgBack = finder.castView(view, R.id.browser_back, "field 'mImgBack'");
    // The unbinder keeps the raw view so it can clear this listener later.
    unbinder.backView = view;
    view.setOnClickListener(new BrowserBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.browser_forward, "field 'mImgForward' and method 'onClick'");
    target.mImgForward = finder.castView(view, R.id.browser_forward, "field 'mImgForward'");
    unbinder.forwardView = view;
    view.setOnClickListener(new BrowserForwardClickListener(this, target));
    view = finder.findRequiredView(source, R.id.browser_refresh, "field 'mImgRefresh' and method 'onClick'");
    target.mImgRefresh = finder.castView(view, R.id.browser_refresh, "field 'mImgRefresh'");
    unbinder.refreshView = view;
    view.setOnClickListener(new BrowserRefreshClickListener(this, target));
    view = finder.findRequiredView(source, R.id.browser_system_browser, "field 'mImgSystemBrowser' and method 'onClick'");
    target.mImgSystemBrowser = finder.castView(view, R.id.browser_system_browser, "field 'mImgSystemBrowser'");
    unbinder.systemBrowserView = view;
    view.setOnClickListener(new BrowserSystemBrowserClickListener(this, target));
    view = finder.findRequiredView(source, R.id.browser_bottom, "field 'mLayoutBottom'");
    // Assigned without castView because the field is a plain View.
    target.mLayoutBottom = view;
    view = finder.findRequiredView(source, R.id.browser_progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.browser_progress, "field 'mProgress'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can supply an unbinder that clears more.
   */
  protected BrowserFragmentUnbinder<T> createUnbinder(T target) {
    return new BrowserFragmentUnbinder<>(target);
  }
}
