package com.zy.xab.ui.fragment;

import com.zy.xab.picture.PictureCache;

import java.io.File;
import java.util.UUID;

/**
 * Compresses the front and back ID photos on a worker thread, then hands off to fragment.handler.
 */
class IdPhotoUploadThread extends Thread {

    final RealNameAuthenticationFragment fragment;

    IdPhotoUploadThread(RealNameAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    // 图片开始压缩
    @Override
    public void run() {
        fragment.userCallback = new PictureCache<>(fragment.user);

        // 设置缓存子目录，获得目录路径
        fragment.frontUrlTemp = UUID.randomUUID().toString();

        String dirPath = fragment.userCallback.getPictureDir(fragment.getContext(), fragment.frontUrlTemp);

        // Slot 0 is the front and slot 1 is the back. The results are read back in that same
        // order.
        String imagePaths[] = new String[2];
        imagePaths[0] = fragment.frontImagePath;
        imagePaths[1] = fragment.backImagePath;

        imagePaths = fragment.userCallback.compressPictures(dirPath, imagePaths);

        // compressPictures leaves out a picture it cannot compress and gives null when none is left.
        // Submits only when both sides came back compressed. Otherwise message 1 stops loading and
        // shows a toast on the main thread.
        if (imagePaths != null && imagePaths.length == 2) {
            fragment.imagePath = imagePaths[0];
            fragment.backUrlTemp = imagePaths[1];
            fragment.user.setIdFacePictureFile(new File(fragment.imagePath));
            fragment.user.setIdBackPictureFile(new File(fragment.backUrlTemp));
            fragment.handler.sendEmptyMessage(0);
        } else {
            fragment.handler.sendEmptyMessage(1);
        }
    }
}
