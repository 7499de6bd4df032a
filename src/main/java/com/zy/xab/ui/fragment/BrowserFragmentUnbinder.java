/*
 * ButterKnife unbinder for the browser fragment. unbind nulls the web view, the four button
 * images, the bottom layout and the progress view. It also clears the click listeners from the
 * four stored views, then forgets the target, so unbinding twice throws IllegalStateException.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.Unbinder;

public class BrowserFragmentUnbinder<T extends BrowserFragment> implements Unbinder {
  private T target;

  View backView;

  View forwardView;

  View refreshView;

  View systemBrowserView;

  protected BrowserFragmentUnbinder(T target) {
    this.target = target;
  }
  @Override public final void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.mWebView = null;
    // Each listener is cleared through its own stored view, so all four view fields must be set
    // before unbind.
    this.backView.setOnClickListener(null);
    target.mImgBack = null;
    this.forwardView.setOnClickListener(null);
    target.mImgForward = null;
    this.refreshView.setOnClickListener(null);
    target.mImgRefresh = null;
    this.systemBrowserView.setOnClickListener(null);
    target.mImgSystemBrowser = null;
    target.mLayoutBottom = null;
    target.mProgress = null;
  }
}
