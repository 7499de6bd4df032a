/*
 * Sets the browser's bottom layout to VISIBLE when the show animation ends. Start and repeat
 * events do nothing.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.view.animation.Animation;

final class BrowserBottomShowAnimationListener implements Animation.AnimationListener {

	final BrowserFragment fragment;
	
	BrowserBottomShowAnimationListener(BrowserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		fragment.mLayoutBottom.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
