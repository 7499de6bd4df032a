/*
 * Compresses pictures into app storage and removes them per record, with directory names keyed on
 * the runtime class name of the object given to the constructor. compressPicture and
 * compressPictures write IMG_ files through BitmapUtils.compressImageFile into a directory the
 * caller passes, and compressPictures also fetches http and https images through Glide.
 * getPictureDir and getQueueDir build per-record paths under the cache and files directories, and
 * deleteCachedFiles clears both for one record.
 */
package com.zy.xab.picture;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.zy.xab.common.AppContext;
import com.zy.xab.common.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class PictureCache<T> {

    private String className;

    public PictureCache(T obj) {
        // Only the class name is kept, so two caches built from objects of the same class share
        // their directories.
        className = obj.getClass().getName();
    }

    /**
     * Children are deleted first because File.delete does not remove a directory that still has
     * entries.
     */
    private void deleteRecursively(File dir) {

        if (dir.isDirectory()) {
            String[] children = dir.list();
            for (String aChildren : children) {
                deleteRecursively(new File(dir, aChildren));
            }
        }
        dir.delete();
    }

    private String getQueueDir(Context context, String recordName) {
        // The queue directory is created here if missing, so callers that only want a path still
        // create it.
        String result = context.getFilesDir().getAbsolutePath() + "/" + className + "Queue";
        File resultDir = new File(result);
        if (!resultDir.exists()) {
            //noinspection ResultOfMethodCallIgnored
            resultDir.mkdirs();
        }
        // For example, className com.a.Foo and record r1 give <files>/com.a.FooQueue/r1.com.a.foo.
        if (recordName != null) result = String.format("%s/%s.%s", result, recordName, className.toLowerCase());
        return result;
    }

    private void clearPictureDir(Context context, String recordName) {
        String pictureDir = getPictureDir(context, recordName);
        File file = new File(pictureDir);
        if (file.exists() && file.isDirectory()) {
            deleteRecursively(file);
        }
    }

    /**
     * 取得上传中的图片存放目录
     *
     * @param context    Context
     * @param recordName 记录名称
     * @return 目录路径
     */
    public String getPictureDir(Context context, String recordName) {
        // For example, className com.a.Foo and record r1 give <cache>/com.a.FooPictures/r1; the
        // directory is not created here.
        String result = String.format("%s/%sPictures/%s", context.getCacheDir().getAbsolutePath(), className, recordName);
        return result;
    }

    /**
     * 压缩一张图片
     *
     * @param pictureFile    要压缩的图片文件
     * @param saveToDir 压缩图片保存路径
     * @return 压缩后的图片临时文件，压缩失败，则返回null
     */
    public String compressPicture(String saveToDir, String pictureFile) {
        String result;
        // The buffer and options are passed to BitmapUtils.compressImageFile along with the fixed
        // size limits.
        byte[] buffer = new byte[65536];
        BitmapFactory.Options optionsTemp = BitmapUtils.newOptions();

        File file = new File(pictureFile);
        if (!file.exists()) {
            result = null;
        } else {
            try {
                String extName = file.getName();
                // The extension is the text after the last dot, lowercased. So photo.JPG gives
                // jpg, and a name without a dot is used whole.
                extName = extName.substring(extName.lastIndexOf(".") + 1).toLowerCase();
                result = String.format("%s/IMG_%s.%s", saveToDir, System.currentTimeMillis(), extName);
                // Null is returned for a missing file, a false result from the compressor, or any
                // exception.
                if (!BitmapUtils.compressImageFile(pictureFile, result, 100 * 1024, 80, 1280, 2560,
                        buffer, optionsTemp, true)) result = null;
            } catch (Exception ex) {
                ex.printStackTrace();
                result = null;
            }
        }
        return result;
    }

    /**
     * 压缩多张图片，网络图片则下载到缓存
     *
     * @param path 压缩图片保存路径
     * @param pictureFiles 要压缩的图片文件
     * @return 压缩后的图片临时文件，没有则返回null
     */
    public String[] compressPictures(String path, String[] pictureFiles) {
        List<String> alCompressedFileNames = new ArrayList<>();
        byte[] buffer = new byte[65536];
        // Created once and reused for every file in the loop.
        BitmapFactory.Options optionsTemp = BitmapUtils.newOptions();

        for (String fileName : pictureFiles) {
            //网络图片处理
            if (fileName.startsWith("http:") || fileName.startsWith("https:")) {
                // get() blocks the calling thread until the download finishes. The downloaded file
                // is added as is, without compression, and a failed download is only logged and
                // skipped.
                FutureTarget<File> futureTarget = Glide.with(AppContext.getInstance()).load(fileName).downloadOnly(500, 500);
                try {
                    File cacheFile = futureTarget.get();
                    if (cacheFile != null) alCompressedFileNames.add(cacheFile.getAbsolutePath());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            } else {
                // Missing local files are skipped silently, so the result can be shorter than the
                // input.
                File file = new File(fileName);
                // 文件存在则压缩
                if (file.exists()) {
                    try {
                        String extName = file.getName();
                        extName = extName.substring(extName.lastIndexOf(".") + 1).toLowerCase();
                        // The list size is appended so that files written in the same millisecond
                        // get distinct names, e.g. IMG_<millis>_0.jpg then IMG_<millis>_1.jpg.
                        // Downloaded files count toward this size too.
                        String storedFileName = String.format("%s/IMG_%s_%d.%s", path, System.currentTimeMillis(), alCompressedFileNames.size(), extName);
                        if (BitmapUtils.compressImageFile(fileName, storedFileName, 100 * 1024, 80, 1280, 2560,
                                buffer, optionsTemp, true)) {
                            alCompressedFileNames.add(storedFileName);
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

        }
        String[] result;
        // An empty result is returned as null, not as an empty array, so callers must check for
        // null.
        if (alCompressedFileNames.size() > 0) {
            result = new String[alCompressedFileNames.size()];
            alCompressedFileNames.toArray(result);
        } else result = null;
        return result;
    }



    /**
     * 删除指定记录名的所有图片
     *
     *
     * @param context    Context
     * @param recordName 记录名称
     * @return 记录文件不存在或已删除则返回true
     */
    public boolean deleteCachedFiles(Context context, String recordName) {
        // 1.删除缓存目录
        clearPictureDir(context, recordName);
        // 2.删除记录文件
        File queueFile = new File(getQueueDir(context, recordName));
        // Returns true when the record file is absent or its deletion succeeds. The picture
        // directory is cleared first, whatever the outcome.
        return !queueFile.exists() || queueFile.delete();
    }
}
