/*
 * On click, opens the image gallery at index 0 over every picture URL of the GiveLove.
 */
package com.zy.xab.adapter;

import android.view.View;

import com.zy.xab.bean.love.GiveLove;
import com.zy.xab.media.ImageGalleryActivity;

class GiveLovePicturesClickListener implements View.OnClickListener {
    final GiveLoveFruitAdapter adapter;
    final GiveLove love;

    GiveLovePicturesClickListener(GiveLoveFruitAdapter adapter, GiveLove love) {
        this.adapter = adapter;
        this.love = love;
    }

    @Override
    public void onClick(View v) {
        // An empty list does nothing; otherwise the URLs fill an array of their exact size.
        if (love.getPictureURLs().size() > 0) {
            String[] pictures = new String[love.getPictureURLs().size()];
            ImageGalleryActivity.show(adapter.context, love.getPictureURLs().toArray(pictures), 0, true);
        }
    }
}
