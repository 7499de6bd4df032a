package com.zy.xab.ui.fragment;

import com.zy.xab.picture.PictureCache;

import java.io.File;
import java.util.UUID;

/**
 * Compresses the chosen pictures, then asks handler to submit by sending message 0.
 */
class PictureUploadThread extends Thread {
    final FeedbackFragment fragment;

    PictureUploadThread(FeedbackFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.submitCallback = new PictureCache<>(fragment.feedback);
        // A new random typeName per submit names the cache directory that onAfter deletes later.
        fragment.typeName = UUID.randomUUID().toString();
        String dir = fragment.submitCallback.getPictureDir(fragment.getContext(), fragment.typeName);
        String[] paths = fragment.submitCallback.compressPictures(dir, fragment.mImages.getPaths());

        // If no picture came out of compression (null), message 1 restores the form and warns on the
        // main thread instead of submitting.
        if (paths == null) {
            fragment.handler.sendEmptyMessage(1);
        } else {
            // Only the first compressed picture is attached.
            fragment.feedback.setPictureFile(new File(paths[0]));
            fragment.handler.sendEmptyMessage(0);
        }
    }
}
