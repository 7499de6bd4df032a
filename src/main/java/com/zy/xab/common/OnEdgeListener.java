/*
 * Callbacks that LoadMoreScrollListener uses to report reaching the top edge, reaching the bottom
 * edge, and which edge is in view but not yet past its threshold.
 */
package com.zy.xab.common;

public interface OnEdgeListener {
    void onTopReached();
    void onBottomReached();
    void onEdgeStateChanged(boolean topEdge, boolean BottomEdge);
}
