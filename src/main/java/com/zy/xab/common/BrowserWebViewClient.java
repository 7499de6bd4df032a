/*
 * Routes every URL the WebView tries to load through AppRouter.openUrl.
 */
package com.zy.xab.common;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class BrowserWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        AppRouter.openUrl(view.getContext(), url);
        // Returning true stops the WebView from loading the URL itself.
        return true;
    }

}
