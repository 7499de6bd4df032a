package com.zy.xab.ui.fragment;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Double-tap listener that toggles the browser's bottom bar, using the fragment's
 * bottomToggleCount to choose which animation to start.
 */
final class BrowserDoubleTapListener extends GestureDetector.SimpleOnGestureListener {

	final BrowserFragment fragment;
	
	BrowserDoubleTapListener(BrowserFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public boolean onDoubleTap(MotionEvent event) {
		// Alternate between the two bottom bar animations on each double tap
		if (fragment.bottomToggleCount % 2 == 0) {
			// Worked case: a count of 0 plays the show animation and becomes 1, so the next double
			// tap plays the hide animation and leaves 2.
			fragment.bottomToggleCount++;
			fragment.mLayoutBottom.startAnimation(fragment.bottomShowAnimation);
		} else {
			fragment.bottomToggleCount++;
			fragment.mLayoutBottom.startAnimation(fragment.bottomHideAnimation);
		}
		// SimpleOnGestureListener returns false by default, so the double tap is not reported as
		// consumed.
		return super.onDoubleTap(event);
	}
}
