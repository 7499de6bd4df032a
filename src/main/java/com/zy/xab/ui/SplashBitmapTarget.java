/*
 * Glide target that encodes the downloaded advertising bitmap as PNG and writes the bytes to the
 * splash activity's adFile, which it reaches through the callback that created it. A failed write
 * is only logged, and the file it leaves behind decides whether the advertising screen is shown.
 */
package com.zy.xab.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zy.xab.common.FileUtil;

import java.io.ByteArrayOutputStream;

class SplashBitmapTarget extends SimpleTarget<Bitmap> {

  final  SplashAdCallback callback;

  SplashBitmapTarget(SplashAdCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
    saveBitmap(resource, glideAnimation);
  }

  public void saveBitmap(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    // PNG is lossless, so the quality value 100 has no effect on the output.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
    byte[] buffer = baos.toByteArray();
    try {
      FileUtil.writeFile(callback.activity.adFile, buffer);
      // The bytes were already copied by toByteArray, and closing a ByteArrayOutputStream releases
      // nothing.
      baos.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
