/*
 * Stream helpers used by the image code: closing several streams while only logging failures, and
 * copying one file to another.
 */
package com.zy.xab.common;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class IoUtils {
    /**
     * Closes the streams in the order given and skips nulls. An IOException is logged, and the
     * remaining streams are still closed.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null || closeables.length == 0)
            return;
        for (Closeable closeable : closeables) {
            if (closeable == null)
                continue;
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the parent directory of dest if needed, then copies the data in 4 KB chunks. Returns
     * true only after every chunk has been written and flushed. Both streams are closed in every
     * case.
     */
    public static boolean copyFile(File src, File dest) {
        boolean success = false;
        BufferedInputStream in = null;
        BufferedOutputStream out = null;
        try {
            File dir = dest.getParentFile();
            if (!dir.exists() && !dir.mkdirs())
                return false;
            in = new BufferedInputStream(new FileInputStream(src));
            out = new BufferedOutputStream(new FileOutputStream(dest));
            byte[] buffer = new byte[1024 * 4];
            int len;
            while ((len = in.read(buffer)) != -1)
                out.write(buffer, 0, len);
            out.flush();
            success = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(in, out);
        }
        return success;
    }
}
