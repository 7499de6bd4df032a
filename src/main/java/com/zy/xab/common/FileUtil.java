/*
 * Helpers for file sizes and writing: a recursive folder-size sum, a human-readable size string,
 * an extension lookup and a whole-file overwrite. Write errors are printed, not thrown.
 */
package com.zy.xab.common;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;

/**
 * 文件操作的工具类
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class FileUtil {
    /**
     * 获取一个文件夹的大小
     *
     * @param file 文件夹
     * @return
     */
    public static long getFolderSize(File file) {
        // Sums file lengths recursively. Gives 0 for a null argument, a regular file, an empty
        // folder, or a folder where listFiles returns null.
        long size = 0;
        if (file != null) {
            if (file.isDirectory()) {
                File[] fileList = file.listFiles();
                if (fileList != null && fileList.length > 0) {
                    for (File fileIndex : fileList) {
                        if (fileIndex.isFile()) {
                            size = size + fileIndex.length();
                        } else if (fileIndex.isDirectory()) {
                            // A subfolder adds its own length entry first, then, through
                            // recursion, everything below it.
                            size = size + fileIndex.length();
                            size = size + getFolderSize(fileIndex);
                        }
                    }
                }
            }
        }
        return size;
    }

    /**
     * 格式化文件大小
     *
     * @param size 文件大小
     * @return
     */
    public static String formatSize(long size) {
        // The pattern "#.00" always prints two decimals and drops a zero integer part, so 512
        // becomes "512.00B" and 0 becomes ".00B".
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        // The thresholds are powers of 1024. For example, 1536 gives 1536/1024 = 1.5, printed as
        // "1.50KB". Sizes from 1048576 switch to MB, and from 1073741824 to G.
        if (size < 1024) {
            fileSizeString = df.format((double) size) + "B";
        } else if (size < 1048576) {
            fileSizeString = df.format((double) size / 1024.0) + "KB";
        } else if (size < 1073741824) {
            fileSizeString = df.format((double) size / 1048576.0) + "MB";
        } else {
            fileSizeString = df.format((double) size / 1073741824.0) + "G";
        }
        return fileSizeString;
    }

    /**
     * 获取文件的后缀名
     *
     * @param filePath
     * @return
     */
    public static String getFileExtension(String filePath) {
        // With no dot in the file name an empty string comes back ("readme" gives ""). A dot in a
        // folder name does not count: "a/b.c/f" gives "".
        if (org.kymjs.kjframe.b.d.a(filePath)) {
            return "";
        }
        int dot = filePath.lastIndexOf('.');
        return dot > filePath.lastIndexOf('/') ? filePath.substring(dot + 1) : "";
    }


    /**
     * 把数据写入文件
     *
     * @param content
     *         要写入的内容
     */
    public static void writeFile(File file, byte[] content) {
        // Any existing file is deleted first, then rewritten in full from content. An IOException
        // is printed and not rethrown.
        try {
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(content);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
