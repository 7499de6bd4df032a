/*
 * Opens the image gallery at index 0 with all of the wish's picture URLs. Nothing happens when the
 * wish has no pictures.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.media.ImageGalleryActivity;

class WishPicturesListener implements View.OnClickListener {
    final WishAdapter host;
    final LoveWish wish;

    WishPicturesListener(WishAdapter host, LoveWish wish) {
        this.host = host;
        this.wish = wish;
    }

    @Override
    public void onClick(View v) {
        if (wish.getPictureURLs().size() > 0) {
            // The array is sized exactly, so toArray fills it in place.
            String[] urls = new String[wish.getPictureURLs().size()];
            ImageGalleryActivity.show(host.context, wish.getPictureURLs().toArray(urls), 0, true);
        }
    }
}
