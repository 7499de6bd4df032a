/*
 * Chrome client for ActivityCommentFragment's WebView that hides the fragment's loading spinner
 * once page progress passes 80.
 */
package com.zy.xab.ui.fragment;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient {
    final ActivityCommentFragment owner;

    WebProgressClient(ActivityCommentFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress runs from 0 to 100. At 81 or more the spinner stops and is removed from layout,
        // while 80 leaves it running.
        if (newProgress > 80) {
            owner.loading.stop();
            owner.loading.setVisibility(View.GONE);
        }
    }
}
