/*
 * Opens the image gallery at index 0 with all picture URLs of the application's linked love.
 * Nothing happens when the list is empty.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.media.ImageGalleryActivity;

class ReceivePicturesListener implements View.OnClickListener {
    final ApplyReceiveListAdapter host;
    final ApplyReceive receive;

    ReceivePicturesListener(ApplyReceiveListAdapter host, ApplyReceive receive) {
        this.host = host;
        this.receive = receive;
    }

    @Override
    public void onClick(View v) {
        if (receive.getLove().getPictureURLs().size() > 0) {
            // The array is sized exactly, so toArray fills it in place instead of allocating a new
            // array.
            String[] urls = new String[receive.getLove().getPictureURLs().size()];
            ImageGalleryActivity.show(host.context, receive.getLove().getPictureURLs().toArray(urls),
                    0, true);
        }
    }
}
