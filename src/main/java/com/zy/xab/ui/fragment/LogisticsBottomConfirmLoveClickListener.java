/*
 * Lets a bottom-bar view in MyLoveLogisticsDetailBottomFragment reach the fragment's click
 * handler. The constructor keeps the binder and fragment, and doClick forwards the view without
 * inspecting it.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced bottom-bar click passed to the fragment's onClick, which tells the source apart only
 * by the view.
 */
class LogisticsBottomConfirmLoveClickListener extends DebouncingOnClickListener {
    final MyLoveLogisticsDetailBottomFragment$$ViewBinder viewBinder;
    /**
     * Target of every accepted tap. It is used without a null check, so it must outlive the
     * binding.
     */
    final MyLoveLogisticsDetailBottomFragment fragment;

    LogisticsBottomConfirmLoveClickListener(MyLoveLogisticsDetailBottomFragment$$ViewBinder viewBinder, MyLoveLogisticsDetailBottomFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
