package com.zy.xab.ui.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient for the browser fragment. It reports finished pages to the fragment and, on each
 * navigation, calls the fragment's hook before recording the URL.
 */
final class BrowserWebViewClient extends WebViewClient {

	final BrowserFragment fragment;
	
	BrowserWebViewClient(BrowserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		fragment.onPageLoaded(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		fragment.onUrlOverride(view, url);
		boolean result = super.shouldOverrideUrlLoading(view, url);
		// currentUrl is set after onUrlOverride, so the field still holds the previous URL during
		// that hook. The default result of false lets the WebView load the URL.
		fragment.currentUrl = url;
		return result;
	}
}
