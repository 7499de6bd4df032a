/*
 * Image load callback: once the bitmap arrives and the superclass's a(bitmap) has run, it hides
 * the progress bar of XabPhotosActivity and shows mTouchImageView and mOption.
 */
package com.zy.xab.ui;

import android.graphics.Bitmap;
import android.view.View;

class PhotoLoadCallback extends org.kymjs.kjframe.a.a_2 {
  final XabPhotosActivity activity;

  PhotoLoadCallback(XabPhotosActivity activity) {
    this.activity = activity;
  }

  @Override public void a(Bitmap bitmap) {
    super.a(bitmap);
    activity.mProgressBar.setVisibility(View.GONE);
    activity.mTouchImageView.setVisibility(View.VISIBLE);
    activity.mOption.setVisibility(View.VISIBLE);
  }
}
