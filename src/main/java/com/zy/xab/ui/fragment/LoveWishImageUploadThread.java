package com.zy.xab.ui.fragment;

import com.zy.xab.picture.PictureCache;

import java.util.UUID;

/**
 * Compresses the chosen pictures off the main thread, then posts message 0 to submit.
 */
final class LoveWishImageUploadThread extends Thread {

    final AddOrEditLoveWishFragment fragment;

    LoveWishImageUploadThread(AddOrEditLoveWishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.wishCallback = new PictureCache<>(fragment.wish);
        // A fresh UUID names this upload's cache dir, which the submit callback deletes
        // afterwards.
        fragment.editedTitle = UUID.randomUUID().toString();
        String cDir = fragment.wishCallback.getPictureDir(fragment.getContext(), fragment.editedTitle);
        fragment.wish.setCacheImages(fragment.wishCallback.compressPictures(
                cDir, fragment.wish.getSrcImages()));
        // A new wish needs at least one image (compressPictures gives null when none came out),
        // else message 2 warns on the UI thread. An edit may submit with none.
        if (fragment.editingWish == null && fragment.wish.getCacheImages() == null) {
            fragment.callbackHandler.sendEmptyMessage(2);
        } else {
            fragment.callbackHandler.sendEmptyMessage(0);
        }
    }
}
