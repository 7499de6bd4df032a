/*
 * Returns the app's external cache directory, which Android gives as null when shared storage is
 * not available.
 */
package com.zy.xab.common;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import java.io.File;

public class StorageUtil {
    // 获取外部缓存目录
    @TargetApi(Build.VERSION_CODES.FROYO)
    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }
}
