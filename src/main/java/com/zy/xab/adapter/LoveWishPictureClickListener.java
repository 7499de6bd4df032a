/*
 * Click listener that LoveWishAdapter attaches to jk; it opens the image gallery over the wish's
 * picture URLs.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.wish.LoveWish;
import com.zy.xab.media.ImageGalleryActivity;

class LoveWishPictureClickListener implements View.OnClickListener {

    final LoveWishAdapter owner;
    final LoveWish loveWish;

    LoveWishPictureClickListener(LoveWishAdapter owner, LoveWish loveWish) {
        this.owner = owner;
        this.loveWish = loveWish;
    }

    @Override
    public void onClick(View v) {
        // An empty list does nothing. Otherwise the URLs go into an exact-size array and the
        // gallery opens at index 0.
        if (loveWish.getPictureURLs().size() > 0) {
            String[] pictures = new String[loveWish.getPictureURLs().size()];
            ImageGalleryActivity.show(owner.context, loveWish.getPictureURLs().toArray(pictures), 0, true);
        }
    }
}
