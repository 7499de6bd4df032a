package com.zy.xab.picture;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's stored files for the "清除缓存" item. AppContext.clearAppCache calls the three
 * steps in turn: clearFilesDir, clearCacheDir, then clearDir on the external cache dir, the same
 * directories PersonalCenterFragment adds up as the cache size. The directories themselves
 * stay; files that can't be deleted are skipped.
 */
public class CacheCleaner {

    public static void clearFilesDir(Context context) {
        clearFolder(context.getFilesDir());
    }

    public static void clearCacheDir(Context context) {
        clearFolder(context.getCacheDir());
    }

    public static void clearDir(File dir) {
        clearFolder(dir);
    }

    private static void clearFolder(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearFolder(child);
            }
            child.delete();
        }
    }
}
