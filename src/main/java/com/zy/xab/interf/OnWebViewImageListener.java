package com.zy.xab.interf;

/**
 * Called from a page's JavaScript when an image in the WebView is tapped.
 */
public interface OnWebViewImageListener {

    void showImagePreview(String url);
}
