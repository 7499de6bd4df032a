/*
 * Forwards debounced taps on another MyLoveLogisticsDetailBottomFragment view to fragment.onClick.
 * Both references come in through the constructor and stay fixed for the listener's lifetime.
 */
package com.zy.xab.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same forwarding as the first listener; both reach one onClick, so clicks differ only by the view
 * passed in.
 */
class LogisticsBottomGetLoveDetailClickListener extends DebouncingOnClickListener {
    final MyLoveLogisticsDetailBottomFragment$$ViewBinder viewBinder;
    final MyLoveLogisticsDetailBottomFragment fragment;

    LogisticsBottomGetLoveDetailClickListener(MyLoveLogisticsDetailBottomFragment$$ViewBinder viewBinder, MyLoveLogisticsDetailBottomFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    /**
     * Nothing is filtered here beyond the base class's debounce. The fragment receives the same
     * view object that was tapped.
     */
    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
