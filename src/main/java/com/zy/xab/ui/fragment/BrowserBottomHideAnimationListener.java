/*
 * Hides the browser's bottom layout with GONE once the hide animation ends, so it no longer takes
 * layout space. Start and repeat events do nothing.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.view.animation.Animation;

final class BrowserBottomHideAnimationListener implements Animation.AnimationListener {

	final BrowserFragment fragment;
	
	BrowserBottomHideAnimationListener(BrowserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		fragment.mLayoutBottom.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
