/*
 * Pull-to-refresh container that registers itself as its own refresh listener and passes each pull
 * to one Refreshable. The caller stops the spinner with finishRefresh once loading ends.
 */
package com.zy.xab.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * SwipeRefreshLayout that asks a Refreshable to refresh when the user pulls down.
 */
public class SuperRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    private Refreshable listener;

    public SuperRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registering itself here means another setOnRefreshListener call would replace this
        // forwarding.
        setOnRefreshListener(this);
    }

    public void setSuperRefreshLayoutListener(Refreshable listener) {
        this.listener = listener;
    }

    @Override
    public void onRefresh() {
        // With no Refreshable set, a pull calls nothing here, and the spinner stays until
        // finishRefresh.
        if (listener != null) {
            listener.refresh();
        }
    }

    /**
     * 停止刷新动画
     */
    public void finishRefresh() {
        setRefreshing(false);
    }
}
