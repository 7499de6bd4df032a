/*
 * Receives scroll deltas from LoadMoreScrollListener when the scroll direction changes.
 */
package com.zy.xab.common;

public interface OnScrollDeltaListener {
    void onScrollDelta(int dx, int dy);
}
