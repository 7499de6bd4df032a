/*
 * Passes every touch on the view it is attached to into the fragment's gestureDetector and returns
 * that result as the consumed flag.
 */
package com.zy.xab.ui.fragment;

import android.view.MotionEvent;
import android.view.View;

final class BrowserTouchListener implements View.OnTouchListener {

	final BrowserFragment fragment;

	BrowserTouchListener(BrowserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		return fragment.gestureDetector.onTouchEvent(event);
	}
}
