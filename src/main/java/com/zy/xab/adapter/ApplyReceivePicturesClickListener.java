/*
 * On click, opens the image gallery at index 0 over every picture URL of the item's love item.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.ApplyReceive;
import com.zy.xab.media.ImageGalleryActivity;

class ApplyReceivePicturesClickListener implements View.OnClickListener {
    final ApplyReceiveAdapter adapter;
    final ApplyReceive applyReceive;

    ApplyReceivePicturesClickListener(ApplyReceiveAdapter adapter, ApplyReceive item) {
        this.adapter = adapter;
        applyReceive = item;
    }

    @Override
    public void onClick(View v) {
        // With no pictures the click does nothing. Otherwise the list is copied into an array of
        // exactly its size, so 3 URLs fill a String[3].
        if (applyReceive.getLove().getPictureURLs().size() > 0) {
            String[] pictures = new String[applyReceive.getLove().getPictureURLs().size()];
            ImageGalleryActivity.show(adapter.context, applyReceive.getLove().getPictureURLs().toArray(pictures), 0, true);
        }
    }
}
