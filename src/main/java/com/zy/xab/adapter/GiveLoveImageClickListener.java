/*
 * Opens the image gallery for a donation's pictures, starting at index 0.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.media.ImageGalleryActivity;

class GiveLoveImageClickListener implements View.OnClickListener {

    final GiveLoveAdapter3 adapter;
    final GiveLove item;

    GiveLoveImageClickListener(GiveLoveAdapter3 adapter, GiveLove item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        // With no pictures nothing opens, which matches the default drawable the adapter shows.
        if(item.getPictureURLs().size() > 0) {
            // Because the array is exactly the list's size, toArray fills it and returns it.
            String[] imageUrls = new String[item.getPictureURLs().size()];
            ImageGalleryActivity.show(adapter.context, item.getPictureURLs().toArray(imageUrls), 0, true);
        }
    }
}
