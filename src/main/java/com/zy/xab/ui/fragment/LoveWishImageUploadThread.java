package com.zy.xab.ui.fragment;

import com.zy.xab.R;
import com.zy.xab.common.ToastUtil;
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
        // A new wish needs at least one image. An edit may submit with none.
        if (fragment.editingWish == null && fragment.wish.getCacheImages().length == 0) {
            fragment.submitItem.setEnabled(true);
            fragment.hideLoading();
            ToastUtil.showToast(R.string.ln);
        } else {
            fragment.callbackHandler.sendEmptyMessage(0);
        }
    }
}
