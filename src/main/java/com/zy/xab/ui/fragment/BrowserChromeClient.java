/*
 * WebChromeClient for the browser fragment. It hides the progress view near the end of a load and
 * passes received icons and titles on to the fragment after the default handling.
 */
package com.zy.xab.ui.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class BrowserChromeClient extends WebChromeClient {

	final BrowserFragment fragment;
	
	BrowserChromeClient(BrowserFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		// Progress runs from 0 to 100, and anything above 90 hides the bar, so 91 hides it while
		// 90 does not. Nothing in this class shows it again.
		if (newProgress > 90) {
			fragment.mProgress.setVisibility(View.GONE);
		}
	}

	@Override
	public void onReceivedIcon(WebView view, Bitmap icon) {
		super.onReceivedIcon(view, icon);
		fragment.onIconReceived(view, icon);
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		super.onReceivedTitle(view, title);
		fragment.onTitleReceived(view, title);
	}
}
