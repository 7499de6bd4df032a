/*
 * Builds photo file names from the current time to the millisecond.
 */
package com.zy.xab.media;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Names for new camera photos. Only the file name is returned; AppRouter.takePhoto puts it under
 * StoragePaths.IMAGE_DIRECTORY.
 */
public class MediaFileUtils {

    /**
     * 新的拍照文件名，如 IMG_20170308_140512_123.jpg
     */
    public static String createMediaFile() {
        // Locale.US keeps the digits ASCII whatever the device language.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
    }

    /**
     * 新的头像拍照文件名
     */
    public static String createImagePath() {
        // Same form as createMediaFile, so avatar photos get no separate naming.
        return createMediaFile();
    }
}
