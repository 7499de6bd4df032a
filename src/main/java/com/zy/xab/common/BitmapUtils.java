/*
 * Decodes, scales and recompresses image files to fit size limits. decodeSampledFile reads the
 * image bounds first, picks a power-of-two inSampleSize with computeSampleSize, decodes the image,
 * then shrinks it with scaleToFit. compressImageFile builds on this: it lowers the quality step by
 * step, and once quality falls below the floor it shrinks the bitmap with scaleBitmap, until the
 * output fits a byte budget. A caller can pass in a reused Options object and byte buffer;
 * resetOptions leaves them cleared after each decode.
 */
package com.zy.xab.common;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    private static final String className = BitmapUtils.class.getSimpleName();
    private BitmapUtils() {
    }

    /**
     * Scales only when 0 < scale < 1; any other value returns the same bitmap untouched and not
     * recycled. Example: 1000x800 at 0.8 gives 800x640.
     */
    static Bitmap scaleBitmap(Bitmap bmp, float scale, boolean autoRecycle) {
        if (scale <= 0.0f || scale >= 1.0f)
            return bmp;
        Matrix matrix = new Matrix();
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        matrix.setScale(scale, scale); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bmp, 0, 0, w, h, matrix, false);
        if (autoRecycle)
            bmp.recycle();
        return resizeBmp;
    }

    /**
     * Keeps the aspect ratio and takes the smaller of the two ratios. Example: 4000x3000 into
     * 1000x1000 gives rate min(0.25, 0.333) = 0.25, so the result is 1000x750. A bitmap that
     * already fits is returned as is and is not recycled.
     */
    static Bitmap scaleToFit(Bitmap bmp, int destWidth, int destHeight, boolean autoRecycle) {
        Bitmap fitedBmp = null;
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        if (w <= destWidth && h <= destHeight)
            return bmp;
        float rate = Math.min((float) destWidth / w, (float) destHeight / h);
        fitedBmp = Bitmap.createScaledBitmap(bmp, (int) (w * rate), (int) (h * rate), false);
        if (autoRecycle)
            bmp.recycle();
        return fitedBmp;
    }

    /**
     * Takes two passes over one stream. The first pass reads only the bounds. The stream is then
     * reset to the mark, and the second pass decodes the pixels. When input_temp is given, its
     * length sets both the stream buffer size and the decode scratch buffer; otherwise 64 KB is
     * used.
     */
    static Bitmap decodeSampledFile(String photoPath, int destWidth, int destHeight, byte[] input_temp, BitmapFactory.Options options, boolean force) {
        Bitmap filterBitmap = null;
        BufferedInputStream in;
        try {
            in = new BufferedInputStream(new FileInputStream(photoPath), input_temp == null ? 64 * 1024 : input_temp.length);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        if (options == null)
            options = newOptions();
        else
            resetOptions(options);
        options.inJustDecodeBounds = true;

        // The bounds pass must read no more than 5 MB past this mark, or the reset below fails and
        // the method returns null.
        in.mark(5 * 1024 * 1024); //mark
        BitmapFactory.decodeStream(in, null, options);

        try {
            in.reset();
        } catch (IOException e) {
            e.printStackTrace();
            IoUtils.closeQuietly(in);
            resetOptions(options);
            return null;
        }
        // Uses outWidth and outHeight from the bounds pass, so it must run after the reset and
        // before inJustDecodeBounds is cleared.
        computeSampleSize(options, destWidth, destHeight, force);
        options.inTempStorage = input_temp == null ? new byte[64 * 1024] : input_temp;
        options.inJustDecodeBounds = false;
        filterBitmap = BitmapFactory.decodeStream(in, null, options);
        IoUtils.closeQuietly(in);
        // Clears the options, including the scratch buffer reference, so that a reused Options
        // object carries nothing into the next decode.
        resetOptions(options);
        if (filterBitmap == null)
            return null;
        // inSampleSize only reduces the image by powers of two, so this step brings it down to the
        // exact bounds. The sampled bitmap is recycled if a new one is made.
        filterBitmap = BitmapUtils.scaleToFit(filterBitmap, destWidth, destHeight, true);
        return filterBitmap;
    }

    public static BitmapFactory.Options newOptions() {
        return new BitmapFactory.Options();
    }

    public static String getImageType(String imagePath) {
        BitmapFactory.Options ops = BitmapUtils.newOptions();
        ops.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, ops);
        String type = ops.outMimeType;
        // Keeps the text after the last slash of the MIME type, so "image/jpeg" becomes "jpeg".
        type = type.substring(type.lastIndexOf("/") + 1);
        return type;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static void resetOptions(BitmapFactory.Options options) {
        options.inTempStorage = null;
        options.inDither = false;
        options.inScaled = false;
        options.inSampleSize = 1;
        options.inPreferredConfig = null;

        options.inJustDecodeBounds = false;
        options.inDensity = 0;
        options.inTargetDensity = 0;
        options.outWidth = 0;
        options.outHeight = 0;
        options.outMimeType = null;

        if (Build.VERSION_CODES.HONEYCOMB <= Build.VERSION.SDK_INT) {
            options.inBitmap = null;
            options.inMutable = true;
        }

    }

    /**
     * 计算SampleSize <br/>
     * 使Bitmap在inSampleSize范围内（向下取2的幂），与destWidth, destHeight最接近
     */
    static void computeSampleSize(BitmapFactory.Options options, int destWidth, int destHeight, boolean force) {
        int srcWidth = options.outWidth;
        int srcHeight = options.outHeight;

        // Leaves inSampleSize as it is when the source already fits in both dimensions.
        if (srcWidth <= destWidth && srcHeight <= destHeight) {
            return;
        }
        // Example: a 4000x3000 source for a 1000x1000 target gives scales 4 and 3, so scale is 4
        // and inSampleSize is 4. For a scale of 3.7, floor gives 3 and highestOneBit gives 2.
        float widthScale = (float) srcWidth / destWidth;
        float heightScale = (float) srcHeight / destHeight;
        float scale = Math.max(heightScale,
                widthScale);
        //向下取2的幂
        options.inSampleSize = Math.max(1, Integer.highestOneBit((int) Math.floor(scale)));

        // With force on KitKat and later, density scaling covers the rest of the reduction.
        // inDensity works out to 1000 × scale / inSampleSize, so for a scale of 3.7 with a sample
        // size of 2 it is 1850. The decoder then scales by 1000/1850, so the final width is close
        // to srcWidth / 3.7.
        if (force && Build.VERSION_CODES.KITKAT <= Build.VERSION.SDK_INT) {
            int targetDensity = 1000;
            options.inTargetDensity = targetDensity;
            options.inDensity = (int) (targetDensity * ((float) srcWidth
                    / options.inSampleSize / (srcWidth / scale)) + 0.5);
            // When the scale is exactly a power of two the densities are equal, so both are
            // cleared and no extra scaling is applied.
            if (options.inTargetDensity != options.inDensity) {
                options.inScaled = true;
            } else
                options.inTargetDensity = options.inDensity = 0;
        }

    }

    /**
     * Returns true only when destPath ends up holding an image of at most desiredSize bytes. A
     * source that is already small enough is copied as it is. Otherwise the output is encoded into
     * "temp.m" in the target directory, and that file is renamed to destPath once it fits.
     */
    public static boolean compressImageFile(final String origPath, final String destPath, final long desiredSize, final int minQuality, final int maxWidth, final int maxHeight, byte[] dataBuffer, BitmapFactory.Options options, boolean force1bgra2alpha) {
        File img = new File(origPath);
        if (!img.exists())
            return false;

        File compressedImg = new File(destPath);
        File dir = compressedImg.getParentFile();
        if (!dir.exists() && !dir.mkdirs())
            return false;

        long imgSize = img.length();
        if (imgSize <= desiredSize) {
            return IoUtils.copyFile(img, compressedImg);
        }
        // The temp file lives in the target directory, so the final renameTo stays on the same
        // file system.
        File tempImg = new File(dir, "temp.m");
        if (!tempImg.exists()) {
            try {
                if (!tempImg.createNewFile())
                    return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        Bitmap bitmap = decodeSampledFile(origPath, maxWidth, maxHeight, dataBuffer, options, force1bgra2alpha);
        if (bitmap == null)
            return false;

        // PNG encoding ignores the quality value, so for transparent images only the shrinking
        // steps reduce the file size.
        Bitmap.CompressFormat compressFormat = bitmap.hasAlpha() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG; // 判断是否透明图
        boolean success = false;
        BufferedOutputStream out = null;
        try {
            for (int rate = 1; rate <= 10; rate++) {
                // Quality starts at 92 and drops by 1 after each encode. The loop ends as soon as
                // the file fits; otherwise the last encode is made at minQuality - 1.
                for (int quality = 92; ; quality--) {
                    try {
                        out = new BufferedOutputStream(new FileOutputStream(tempImg));
                        bitmap.compress(compressFormat, quality, out);
                        out.flush();
                        IoUtils.closeQuietly(out);
                    } catch (IOException e) {
                        e.printStackTrace();
                        IoUtils.closeQuietly(out);
                        return false;
                    }
                    if (tempImg.length() <= desiredSize) {
                        success = true;
                        break;
                    }
                    // 质量降到 minQuality 以下后改为缩小尺寸
                    if (quality < minQuality)
                        break;
                }
                if (success) {
                    break;
                }
                // The factors compound on the bitmap that has already been shrunk: 0.8, then 0.6,
                // 0.4 and 0.2. From rate 5 on, the factor is zero or below, so scaleBitmap returns
                // the same bitmap. scaleBitmap recycles the bitmap it replaces.
                bitmap = scaleBitmap(bitmap, 1 - rate * 0.20f, true);
            }
        } finally {
            // Frees the last bitmap whether or not the compression succeeded.
            bitmap.recycle();
        }
        if (!success)
            return false;
        // The existing target is deleted first so that the rename is not blocked by a file already
        // at that path.
        if (compressedImg.exists()) {
            if (!compressedImg.delete())
                return false;
        }
        return tempImg.renameTo(compressedImg);
    }

}
