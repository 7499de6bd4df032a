/*
 * Hides the loading indicator of OrganizationCommentFragment once its web page is mostly loaded.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient2 extends WebChromeClient {
	final OrganizationCommentFragment outerFragment;

	WebProgressClient2(OrganizationCommentFragment outerFragment) {
		this.outerFragment = outerFragment;
	}

	@Override
	public void onProgressChanged(WebView webView, int i) {
		super.onProgressChanged(webView, i);

		// Progress runs from 0 to 100, and the indicator goes away only above 80. A page reporting
		// 80 keeps it, and each later call stops and hides it again.
		if (i > 80) {
			outerFragment.loading.stop();
			outerFragment.loading.setVisibility(View.GONE);
		}
	}
}
