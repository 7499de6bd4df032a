package com.zy.xab.ui.fragment;

import com.zy.xab.R;
import com.zy.xab.common.ToastUtil;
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
        // With no originalLove and no compressed images the submit is abandoned with a warning;
        // otherwise message 0 starts it.
        if (fragment.originalLove == null && fragment.giveLove.getCacheImages().length == 0) {
            fragment.submitMenuItem.setEnabled(true);
            fragment.hideLoading();
            ToastUtil.showToast(R.string.ln);
        } else {
            fragment.handler.sendEmptyMessage(0);
        }
    }

}
