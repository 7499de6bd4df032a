package com.zy.xab.interf;

import com.zy.xab.common.ObservableScrollView;

/**
 * Scroll changes of an ObservableScrollView.
 */
public interface ScrollViewListener {

    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
