/*
 * Debounced ButterKnife listener that passes each accepted refresh-button click to
 * BrowserFragment.onClick. The binder is only stored as a field.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class BrowserRefreshClickListener extends DebouncingOnClickListener {
    final BrowserFragment$$ViewBinder binder;
    final BrowserFragment fragment;

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }

    BrowserRefreshClickListener(BrowserFragment$$ViewBinder binder, BrowserFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }
}
