package com.zy.xab.ui.fragment;

import com.zy.xab.R;
import com.zy.xab.common.ToastUtil;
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

        // An empty result leaves the earlier value in place rather than clearing it.
        if (!imagePaths[0].isEmpty()) {
            fragment.imagePath = imagePaths[0];
        }
        if (!imagePaths[1].isEmpty()) {
            fragment.backUrlTemp = imagePaths[1];
        }

        // Submits only when both sides have a compressed path. Otherwise loading stops and a toast
        // is shown.
        if (!fragment.imagePath.isEmpty() && !fragment.backUrlTemp.isEmpty()) {
            fragment.user.setIdFacePictureFile(new File(fragment.imagePath));
            fragment.user.setIdBackPictureFile(new File(fragment.backUrlTemp));
            fragment.handler.sendEmptyMessage(0);
        } else {
            fragment.hideLoading();
            ToastUtil.showToast(R.string.ln);
        }
    }
}
