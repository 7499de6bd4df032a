/*
 * Watches the WebView's load progress and hides the fragment's loading spinner once progress goes
 * above 80.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class NewsWebChromeClient extends WebChromeClient {
	final NewsDetailFragment fragment;

	NewsWebChromeClient(NewsDetailFragment fragment) {this.fragment = fragment;}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		// Strictly above 80: 85 hides the spinner, 80 does not. Later calls above the threshold
		// repeat stop and GONE.
		if (newProgress > 80) {
			fragment.loadingView.stop();
			fragment.loadingView.setVisibility(View.GONE);
		}
	}
}
