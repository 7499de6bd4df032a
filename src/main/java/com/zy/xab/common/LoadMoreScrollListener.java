/*
 * Watches a RecyclerView that uses a LinearLayoutManager. When scrolling comes to rest, it tells
 * an OnEdgeListener whether the list has reached its top or bottom. topFirst sets which edge is
 * tested first, and notifyOnEdge makes the second edge get tested too once the first one fires.
 * The two enabled flags, together with the offsets, require the content to reach past padding
 * thresholds in pixels. onScrolled separately reports changes in scroll direction to an
 * OnScrollDeltaListener.
 */
package com.zy.xab.common;

import android.support.annotation.IntRange;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private RecyclerView recyclerView = null;
    private OnScrollDeltaListener callback = null;
    private OnEdgeListener loadListener = null;
    private boolean notifyOnEdge = false;
    private boolean topFirst = false;
    private boolean bottomEnabled = false;
    private boolean topEnabled = false;
    private int topOffset = 0;
    private int bottomOffset = 0;
    /**
     * The last delta sent to the callback. Only its sign matters, to detect a change of direction.
     */
    private int lastDeltaX = 0;
    private int lastDeltaY = 0;


    public LoadMoreScrollListener(OnEdgeListener listen) {
        this.loadListener = listen;
    }

    /**
     * Only position 0 being visible counts. With topEnabled false, that alone reports the top.
     * With topEnabled true, the first child's top must be at or below paddingTop - topOffset, and
     * the last child must extend below the lower limit. Example: paddingTop 0 and topOffset 20
     * accept a first-child top of -15. Otherwise it sends onEdgeStateChanged(true, false).
     */
    private boolean checkTopEdge(RecyclerView recyclerView, int firstVisible) {
        if (firstVisible == 0) {
            if (!topEnabled) {
                loadListener.onTopReached();
                return true;
            }
            int childCount = recyclerView.getChildCount();
            View firstItemView = recyclerView.getChildAt(0);
            View lastItemView = recyclerView.getChildAt(childCount - 1);
            int top = firstItemView.getTop();
            int bottom = lastItemView.getBottom();
            int rForT = recyclerView.getPaddingTop() - topOffset;
            int rForB = recyclerView.getHeight() - recyclerView.getPaddingBottom() - bottomOffset;
            if (top >= rForT && bottom > rForB) {
                loadListener.onTopReached();
                return true;
            }
            loadListener.onEdgeStateChanged(true, false);
            return false;
        }
        return false;
    }

    /**
     * Requires the last adapter item to be visible. With bottomEnabled false, that alone reports
     * the bottom. With it true, the last child's bottom must be within height - paddingBottom +
     * bottomOffset, and the first child must start above paddingTop + topOffset. Example: height
     * 1000, no padding and bottomOffset 30 accept a bottom of 1025. Otherwise it sends
     * onEdgeStateChanged(false, true).
     */
    private boolean checkBottomEdge(RecyclerView recyclerView, int lastVisible, int itemCount) {
        if (lastVisible + 1 == itemCount) {
            if (!bottomEnabled) {
                loadListener.onBottomReached();
                return true;
            }
            View lastItemView = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
            View firstItemView = recyclerView.getChildAt(0);
            int top = firstItemView.getTop();
            int bottom = lastItemView.getBottom();
            int rForB = recyclerView.getHeight() - recyclerView.getPaddingBottom() + bottomOffset;
            int rForT = recyclerView.getPaddingTop() + topOffset;
            if (bottom <= rForB && top < rForT) {
                loadListener.onBottomReached();
                return true;
            }
            loadListener.onEdgeStateChanged(false, true);
            return false;
        }
        return false;
    }

    private void resetScrollState() {
        lastDeltaX = 0;
        lastDeltaY = 0;
    }

    /**
     * Unregisters from the view and zeroes the stored deltas, so the next scroll in either
     * direction counts as a change.
     */
    public void detach() {
        if (recyclerView != null)
            recyclerView.removeOnScrollListener(this);
        resetScrollState();
    }

    /**
     * Does nothing for the view that is already attached. Passing null just detaches from the
     * current view.
     */
    public void attachTo(RecyclerView view) {
        if (view != recyclerView) {
            detach();
            recyclerView = view;
            if (recyclerView != null)
                recyclerView.addOnScrollListener(this);
        }
    }

    /**
     * Pixels that the top checks allow past the top padding; a non-negative value is expected.
     */
    public void setTopOffset(@IntRange(from = 0) int topOffset) {
        this.topOffset = topOffset;
    }

    public void setTopEnabled(boolean topEnabled) {
        this.topEnabled = topEnabled;
    }

    public void setBottomOffset(@IntRange(from = 0) int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    public void setBottomEnabled(boolean bottomEnabled) {
        this.bottomEnabled = bottomEnabled;
    }

    public void setTopFirst(boolean topFirst) {
        this.topFirst = topFirst;
    }

    public void setNotifyOnEdge(boolean notifyOnEdge) {
        this.notifyOnEdge = notifyOnEdge;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Returns without notifying anything when there is no listener, no adapter or no laid-out
        // child.
        if (loadListener == null || recyclerView.getAdapter() == null || recyclerView.getChildCount() <= 0)
            return;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Edges are tested only when scrolling has stopped. Any other state, or a layout
            // manager that is not linear, falls through to onEdgeStateChanged(false, false).
            if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                if (!topFirst) {
                    if (checkBottomEdge(recyclerView, lastVisibleItemPosition, adapter.getItemCount())) {
                        // With notifyOnEdge set, a list that shows both ends at once can report
                        // both the bottom and the top in one pass.
                        if (notifyOnEdge)
                            checkTopEdge(recyclerView, firstVisibleItemPosition);
                        return;
                    } else {
                        if (checkTopEdge(recyclerView, firstVisibleItemPosition))
                            return;
                    }
                } else {
                    if (checkTopEdge(recyclerView, firstVisibleItemPosition)) {
                        if (notifyOnEdge)
                            checkBottomEdge(recyclerView, lastVisibleItemPosition, adapter.getItemCount());
                        return;
                    } else {
                        if (checkBottomEdge(recyclerView, lastVisibleItemPosition, adapter.getItemCount()))
                            return;
                    }
                }
            }
        }
        // Also reached after an edge test has sent (true, false) or (false, true) and no edge
        // fired, so the listener then receives (false, false) as the last call.
        loadListener.onEdgeStateChanged(false, false);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (callback != null) {
            // A zero delta in both axes is always forwarded, and the stored deltas are not
            // updated.
            if (dx == 0 && dy == 0)
                callback.onScrollDelta(0, 0);
            else if (dx == 0) {
                // 滚动方向改变
                if ((dy > 0) != (lastDeltaY > 0)) {
                    // Example: a stored dy of 0 and a new dy of 5 compare false with true, so 5 is
                    // sent. A following dy of 8 is not sent, and a dy of -3 is. Deltas with both
                    // dx and dy non-zero are never forwarded.
                    lastDeltaX = dx;
                    lastDeltaY = dy;
                    callback.onScrollDelta(dx, dy);
                }

            } else if (dy == 0)
                // 滚动方向改变
                if ((dx > 0) != (lastDeltaX > 0)) {
                    lastDeltaX = dx;
                    lastDeltaY = dy;
                    callback.onScrollDelta(dx, dy);
                }
        }
    }
}
