/*
 * Opens the gallery for a claimable donation's pictures, starting at index 0.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.media.ImageGalleryActivity;

class ReceivableLoveImageClickListener implements View.OnClickListener {

    final ReceivableLoveAdapter adapter;
    final GiveLove giveLove;

    ReceivableLoveImageClickListener(ReceivableLoveAdapter adapter, GiveLove giveLove) {
        this.adapter = adapter;
        this.giveLove = giveLove;
    }

    @Override
    public void onClick(View v) {

        // With no pictures, nothing opens.
        if(giveLove.getPictureURLs().size() > 0) {
            // Because the array is exactly the list's size, toArray fills it and returns it
            // instead of allocating a new one.
            String[] imageUrls = new String[giveLove.getPictureURLs().size()];
            ImageGalleryActivity.show(adapter.context, giveLove.getPictureURLs().toArray(imageUrls), 0, true);
        }

    }
}
