/*
 * Bridge object that page JavaScript calls to open a tapped image in the app's photo viewer.
 */
package com.zy.xab.common;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.zy.xab.interf.OnWebViewImageListener;
import com.zy.xab.ui.XabPhotosActivity;

final class ImagePreviewListener implements OnWebViewImageListener {

    final Context context;

    ImagePreviewListener(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    @Override
    public void showImagePreview(String url) {
        if(url!=null && !org.kymjs.kjframe.b.d.a(url))
            XabPhotosActivity.show(context, url);
    }
}
