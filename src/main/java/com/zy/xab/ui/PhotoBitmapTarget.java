package com.zy.xab.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zy.xab.R;
import com.zy.xab.common.ToastUtil;

/**
 * Receives the full-size picture of XabPhotosActivity, puts it in the zoom view and reports it to
 * the load callback, which reveals the views.
 */
class PhotoBitmapTarget extends SimpleTarget<Bitmap> {
  final XabPhotosActivity activity;
  final PhotoLoadCallback callback;

  PhotoBitmapTarget(XabPhotosActivity activity, PhotoLoadCallback callback) {
    this.activity = activity;
    this.callback = callback;
  }

  @Override
  public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
    if (activity.mTouchImageView == null) {
      return;
    }
    activity.mTouchImageView.setImageBitmap(resource);
    callback.a(resource);
  }

  @Override
  public void onLoadFailed(Exception e, Drawable errorDrawable) {
    if (activity.mProgressBar != null) {
      activity.mProgressBar.setVisibility(View.GONE);
    }
    ToastUtil.showToast(R.string.lp);
  }
}
