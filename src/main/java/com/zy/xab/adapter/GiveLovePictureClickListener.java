/*
 * Click listener on GiveLoveListAdapter rows that opens the image gallery over the GiveLove's
 * picture URLs.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.media.ImageGalleryActivity;

class GiveLovePictureClickListener implements View.OnClickListener {

    final GiveLoveListAdapter owner;
    final GiveLove giveLove;

    GiveLovePictureClickListener(GiveLoveListAdapter owner, GiveLove giveLove) {
        this.owner = owner;
        this.giveLove = giveLove;
    }

    @Override
    public void onClick(View v) {
        // An empty list does nothing. Otherwise the URLs are copied into an array of exact size
        // and the gallery opens at index 0.
        if (giveLove.getPictureURLs().size() > 0) {
            String[] pictures = new String[giveLove.getPictureURLs().size()];
            ImageGalleryActivity.show(owner.context, giveLove.getPictureURLs().toArray(pictures), 0, true);
        }
    }
}
