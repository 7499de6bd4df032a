package com.zy.xab.ui.fragment;

import com.zy.xab.picture.PictureCache;

import java.util.UUID;

/**
 * Compresses the chosen images into a new cache folder on a worker thread, then has the handler
 * submit.
 */
class LoveFruitImageUploadThread extends Thread {

    final AddOrEditLoveFruitFragment fragment;

    LoveFruitImageUploadThread(AddOrEditLoveFruitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dataLoader = new PictureCache<>(fragment.giveLove);
        // A random UUID gives each submit its own folder; LoveFruitSubmitCallback deletes it
        // through this label.
        fragment.label = UUID.randomUUID().toString();
        String pictureDir = fragment.dataLoader.getPictureDir(fragment.getContext(), fragment.label);
        fragment.giveLove.setCacheImages(
                fragment.dataLoader.compressPictures(pictureDir,
                        fragment.giveLove.getSrcImages()));
        // compressPictures gives null when no picture came out. With no originalLove that abandons
        // the submit, and message 2 warns on the UI thread; otherwise message 0 starts it.
        if (fragment.originalLove == null && fragment.giveLove.getCacheImages() == null) {
            fragment.handler.sendEmptyMessage(2);
        } else {
            fragment.handler.sendEmptyMessage(0);
        }
    }

}
